/*
 * Base entity that gives every subclass a Long primary key, filled by the MyBatis-Flex key
 * generator registered as snowFlakeId.
 */
package cn.jalbeza.mybatis.entity;

import com.mybatisflex.annotation.Id;
import com.mybatisflex.annotation.KeyType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BasicEntity implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * 主键
   */
  @Id(keyType = KeyType.Generator, value = "snowFlakeId")
  private Long dataId;
}
