package com.ralsavia.commons.mapper;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 数据库操作接口
 *
 */
public interface CrudMapper<T, ID extends Serializable> extends BaseMapper<T, ID>
{
    /**
     * 保存
     * 
     * @param entity
     */
    <S extends T> void save(S entity);

    /**
     * 更新
     * 
     * @param entity
     */
    <S extends T> void update(S entity);
    
    /**
     * 删除
     * 
     * @param id
     */
    void delete(ID id);

    /**
     * 根据ID查找
     * 
     * @param id
     * @return
     */
    T findById(@Param("id") ID id);

    /**
     * 根据ID查找
     * 
     * @param ids
     * @return
     */
    List<T> findByIds(@Param("ids") Collection<ID> ids);
    
    /**
     * 根据名字搜索
     * 
     * @param name
     * @return
     */
    List<T> findByName(@Param("name") String name);
    
    /**
     * 根据名字搜索
     * 
     * @param name
     * @return
     */
    T findOneByName(@Param("name") String name);
    
    /**
     * 搜索所有
     * 
     * @return
     */
    List<T> findAll();
    
    /**
     * 得到记录数
     * 
     * @return
     */
    long count();
}
