package com.ralsavia.commons.restclient.service;

import com.ralsavia.commons.restclient.RestException;

import java.io.File;
import java.io.InputStream;

/**
 * REST客户端服务类
 *
 */
public interface RestClientService
{
    /**
     * 获取对象
     * 
     * @param url url
     * @param responseType 响应类型
     * @param <T> 泛型
     * @return 泛型对象
     * @throws RestException REST接口调用异常
     */
    <T> T getForObject(String url, Class<T> responseType) throws RestException;

    /**
     * 提交请求
     * 
     * @param url url
     * @param request 请求对象
     * @param responseType 响应类型
     * @return 响应对象
     * @throws RestException REST接口调用异常
     */
    <T> T postForObject(String url, Object request, Class<T> responseType) throws RestException;

    /**
     * 下载文件
     * 
     * @param url url
     * @return 文件流
     * @throws RestException REST接口调用异常
     */
    InputStream download(String url) throws RestException;

    /**
     * 下载文件
     * 
     * @param url url
     * @param request 请求对象
     * @return 文件流
     * @throws RestException REST接口调用异常
     */
    InputStream download(String url, Object request) throws RestException;

    /**
     * 删除文件
     *
     * @param url url
     * @throws RestException REST接口调用异常
     */
    void delete(String url) throws RestException;

    /**
     * 上传文件
     * 
     * @param url url
     * @param file 文件
     * @param responseType 响应类型
     * @return 响应对象
     * @throws RestException REST接口调用异常
     */
    <T> T uploadBinaryFile(String url, File file, Class<T> responseType) throws RestException;
}
