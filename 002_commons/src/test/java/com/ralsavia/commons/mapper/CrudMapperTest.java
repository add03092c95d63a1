/*
 * Integration test that wires MyBatis by hand against an in-memory H2 database and drives a
 * declared mapper through saves, an update, a delete and the finders. The INIT script in the URL
 * creates the table on connect, and DB_CLOSE_DELAY=-1 keeps the data across the separate
 * connections that the unpooled data source opens.
 */
package com.ralsavia.commons.mapper;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.apache.ibatis.datasource.unpooled.UnpooledDataSource;
import org.apache.ibatis.mapping.Environment;
import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.apache.ibatis.transaction.jdbc.JdbcTransactionFactory;
import org.junit.jupiter.api.Test;

/**
 * CrudMapper测试，H2内存库
 *
 */
class CrudMapperTest
{
    private static ItemMapper.Item item(long id, String name)
    {
        ItemMapper.Item item = new ItemMapper.Item();
        item.id = id;
        item.name = name;
        return item;
    }

    @Test
    void crudThroughDeclaredMapper()
    {
        Configuration configuration = new Configuration(new Environment("test", new JdbcTransactionFactory(),
            new UnpooledDataSource("org.h2.Driver", "jdbc:h2:mem:crud;DB_CLOSE_DELAY=-1;"
                + "INIT=create table if not exists item(id bigint primary key, name varchar(20))", "sa", "")));
        // The alias lets the mapper's statements name the entity by its short class name.
        configuration.getTypeAliasRegistry().registerAlias(ItemMapper.Item.class);
        configuration.addMapper(ItemMapper.class);
        // openSession(true) autocommits each statement, so no commit is needed before the reads.
        try (SqlSession session = new SqlSessionFactoryBuilder().build(configuration).openSession(true))
        {
            ItemMapper mapper = session.getMapper(ItemMapper.class);
            mapper.save(item(1, "a"));
            mapper.save(item(2, "b"));
            mapper.save(item(3, "b"));
            mapper.update(item(1, "c"));
            mapper.delete(3L);
            assertEquals("c", mapper.findById(1L).name);
            // Row 3 was deleted, so only two of ids 1, 2 and 3 come back, and only one row still
            // has name b.
            assertEquals(2, mapper.findByIds(List.of(1L, 2L, 3L)).size());
            assertEquals(1, mapper.findByName("b").size());
            // The single-result finder yields null, not an exception, when nothing matches.
            assertNull(mapper.findOneByName("x"));
            assertEquals(2, mapper.findAll().size());
            assertEquals(2L, mapper.count());
        }
    }
}
