/*
 * Empty interface with no methods, so it places no contract on implementers.
 */
package cn.jalbeza.mybatis.service;

public interface BasicService {


}
