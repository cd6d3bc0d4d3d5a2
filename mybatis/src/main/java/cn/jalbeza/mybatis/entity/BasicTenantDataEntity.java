/*
 * Adds a tenant id to the fields inherited from BasicDataEntity.
 */
package cn.jalbeza.mybatis.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mybatisflex.annotation.Column;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BasicTenantDataEntity extends BasicDataEntity {

  private static final long serialVersionUID = 1L;

  /**
   * tenantId = true makes MyBatis-Flex treat data_tenant as the tenant column, and Jackson leaves
   * it out of JSON.
   */
  @JsonIgnore
  @Column(value = "data_tenant", tenantId = true)
  private Long data_tenant;
}
