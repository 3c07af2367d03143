/*
 * An empty public class with no fields, constructors or methods declared.
 */
package com.ralnerix.instantguess.component.gunqiu;

public class GunqiuHolder {
}
