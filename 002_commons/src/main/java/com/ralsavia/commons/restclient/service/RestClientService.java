package com.ralsavia.commons.restclient.service;

import com.ralsavia.commons.restclient.RestException;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

/**
 * restclient
 *
 */
public interface RestClientService
{
    /**
     * reset-get请求
     * 
     * @param path path
     * @param responseType 返回类
     * @return 一个T实体
     * @throws RestException
     */
    <T> T getForObject(String path, Class<T> responseType) throws RestException;

    /**
     * reset-get请求
     * 
     * @param path path
     * @param params 参数
     * @param responseType 返回类
     * @return 一个T实体
     * @throws RestException
     */
    <T> T getForObject(String path, Map<String, String> params, Class<T> responseType) throws RestException;

    /**
     * reset-post请求
     * 
     * @param path path
     * @param requestParams 请求参数
     * @param responseType 返回类
     * @return 一个T实体
     * @throws RestException
     */
    <T> T postForObject(String path, Object requestParams, Class<T> responseType) throws RestException;

    /**
     * 下载
     * 
     * @param path path
     * @return 返回结果的输入流
     * @throws RestException
     */
    InputStream download(String path) throws RestException;

    /**
     * 下载
     * 
     * @param path path
     * @param params 参数
     * @return 返回结果的输入流
     * @throws RestException
     */
    InputStream download(String path, Object params) throws RestException;

    /**
     * 删除
     * 
     * @param path path
     * @throws RestException
     */
    void delete(String path) throws RestException;
    
    /**
     * 上传文件
     * 
     * @param path
     * @param file
     * @param responseType
     * @return
     * @throws RestException
     */
    <T> T uploadBinaryFile(String path, File file, Class<T> responseType) throws RestException;
}
