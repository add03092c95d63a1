package com.ralsavia.commons.mapper;

import java.io.Serializable;

/**
 * 数据库操作基础接口
 *
 */
public interface BaseMapper<T, ID extends Serializable>
{
}
