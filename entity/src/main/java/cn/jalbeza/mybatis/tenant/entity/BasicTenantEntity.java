/*
 * Extends BasicEntity with the same tenant id column, so entities built on that base also carry a
 * tenant.
 */
package cn.jalbeza.mybatis.tenant.entity;

import cn.jalbeza.mybatis.entity.BasicEntity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mybatisflex.annotation.Column;

import java.io.Serial;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BasicTenantEntity extends BasicEntity {

    @Serial
    private static final long serialVersionUID = 1L;

    /**
     * This is the tenant column for MyBatis-Flex, and it is hidden from JSON.
     */
    @JsonIgnore
    @Column(tenantId = true, value = "data_tenant")
    private Long data_tenant;

}
