/*
 * Test mapper that inherits CRUD operations for a simple Item entity keyed by Long.
 */
package com.ralsavia.commons.mapper;

/**
 * 应用声明的测试Mapper，语句在ItemMapper.xml
 *
 */
public interface ItemMapper extends CrudMapper<ItemMapper.Item, Long>
{
    /**
     * 测试实体
     *
     */
    class Item
    {
        public Long id;

        public String name;
    }
}
