package cn.jalbeza.mybatis.entity;

/**
 * Base for data entities; extends BasicEntity, so they carry its generated key.
 */
public class BasicDataEntity extends BasicEntity {

  /**
   * Fixed so serialized instances stay readable across recompiles.
   */
  private static final long serialVersionUID = 1L;
}
