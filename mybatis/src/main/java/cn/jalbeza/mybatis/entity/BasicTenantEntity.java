/*
 * Pairs BasicEntity's generated primary key with a data_tenant column that MyBatis-Flex treats as
 * the tenant id and Jackson omits from JSON.
 */
package cn.jalbeza.mybatis.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mybatisflex.annotation.Column;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BasicTenantEntity extends BasicEntity {

  private static final long serialVersionUID = 1L;
  @JsonIgnore
  @Column(value = "data_tenant", tenantId = true)
  private Long data_tenant;
}
