/*
 * Checks the tenant base entities against an in-memory H2 database through MyBatis-Flex, and
 * through Jackson and Java serialization. The insert test points the tenant factory at a static
 * field that the shared check loop steps from 1 to 2, so each insert and select runs under the
 * loop's current tenant. The JSON test reads, writes and serializes each of the four base classes.
 */
package cn.jalbeza.mybatis.tenant.entity;

import static org.junit.Assert.*;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.mybatisflex.annotation.Table;
import com.mybatisflex.core.BaseMapper;
import com.mybatisflex.core.MybatisFlexBootstrap;
import com.mybatisflex.core.tenant.TenantManager;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import org.h2.jdbcx.JdbcDataSource;
import org.junit.Test;

@Table("data_row")
class DataRow extends cn.jalbeza.mybatis.entity.BasicTenantDataEntity {
}

@Table("tenant_row")
class TenantRow extends BasicTenantEntity {
}

interface DataRowMapper extends BaseMapper<DataRow> {
}

interface TenantRowMapper extends BaseMapper<TenantRow> {
}

public class BasicEntitiesTest {

    /**
     * The tenant factory reads this on every call, so changing it switches the tenant for the next
     * statement.
     */
    private static long tenant;

    @Test
    public void insertsGetKeysAndTenantsSeeOnlyTheirRows() throws Exception {
        JdbcDataSource dataSource = new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after the setup connection closes,
        // so the tables still exist when the mappers connect.
        dataSource.setURL("jdbc:h2:mem:entities;DB_CLOSE_DELAY=-1");
        try (Connection connection = dataSource.getConnection()) {
            connection.createStatement().execute("CREATE TABLE data_row (data_id BIGINT PRIMARY KEY, data_tenant BIGINT);"
                    + "CREATE TABLE tenant_row (data_id BIGINT PRIMARY KEY, data_tenant BIGINT)");
        }
        var flex = MybatisFlexBootstrap.getInstance().setDataSource(dataSource)
                .addMapper(DataRowMapper.class).addMapper(TenantRowMapper.class).start();
        TenantManager.setTenantFactory(() -> new Object[]{tenant});
        check(flex.getMapper(DataRowMapper.class), DataRow::new, DataRow::getData_tenant);
        check(flex.getMapper(TenantRowMapper.class), TenantRow::new, TenantRow::getData_tenant);
    }

    private static <T> void check(BaseMapper<T> mapper, Supplier<T> make, Function<T, Long> tenantOf) {
        // For tenant 2 the row of tenant 1 is still in the table, so selectAll must filter it out
        // for the size to stay 1 and the tenant read back to be 2.
        for (tenant = 1; tenant <= 2; tenant++) {
            mapper.insert(make.get()); // data_id is the primary key: a null or repeated id fails here
            List<T> rows = mapper.selectAll();
            assertEquals(1, rows.size());
            assertEquals(Long.valueOf(tenant), tenantOf.apply(rows.get(0)));
        }
    }

    @Test
    public void tenantStaysOutOfJsonAndEntitiesSerialize() throws Exception {
        ObjectMapper json = new ObjectMapper();
        for (Class<?> type : List.of(BasicTenantEntity.class, BasicTenantDataEntity.class,
                cn.jalbeza.mybatis.entity.BasicTenantEntity.class, cn.jalbeza.mybatis.entity.BasicTenantDataEntity.class)) {
            Object row = json.readValue("{\"data_tenant\":5}", type);
            // getDeclaredField throws unless data_tenant is declared on that exact class, and the
            // null value shows the JSON input of 5 was ignored on read.
            Field tenantField = type.getDeclaredField("data_tenant");
            tenantField.setAccessible(true);
            assertNull(tenantField.get(row));
            assertFalse(json.writeValueAsString(row).contains("data_tenant"));
            // Throws if the entity cannot be written with Java serialization.
            new ObjectOutputStream(OutputStream.nullOutputStream()).writeObject(row);
        }
    }
}
