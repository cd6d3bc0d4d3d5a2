/*
 * Abstract class with no members; it cannot be instantiated and passes no behaviour to subclasses.
 */
package cn.jalbeza.mybatis.service.impl;

public abstract class BasicServiceImpl {

}
