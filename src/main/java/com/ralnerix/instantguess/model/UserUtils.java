package com.ralnerix.instantguess.model;

/**
 * 与 UserManager 是同一个用户信息读写（同一份 "userInfo" 存储），此名供原有引用使用。
 */
public class UserUtils extends UserManager {
}
