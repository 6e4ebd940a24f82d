package common;

/**
* 提供返回某个类型的接口
 */
public interface HasType {

	/**
	 * 返回类型的method
	 */
    int getType();
}
