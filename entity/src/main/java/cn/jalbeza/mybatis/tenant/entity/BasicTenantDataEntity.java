/*
 * Extends BasicDataEntity with a tenant id column, and Lombok generates its getter and setter.
 */
package cn.jalbeza.mybatis.tenant.entity;

import cn.jalbeza.mybatis.entity.BasicDataEntity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mybatisflex.annotation.Column;

import java.io.Serial;

import lombok.Getter;
import lombok.Setter;

/**
 * 基础租户数据Entity类
 */
@Getter
@Setter
public class BasicTenantDataEntity extends BasicDataEntity {

    @Serial
    private static final long serialVersionUID = 1L;

    @JsonIgnore
    @Column(tenantId = true, value = "data_tenant")
    private Long data_tenant;

}
