package com.dalvonor.kuaiqian.module.idcard.data.repository;

/**
 * <code>IdCardApi</code> 为身份相关的网络操作请求.
 *
 */
public final class IdCardApi {

}
