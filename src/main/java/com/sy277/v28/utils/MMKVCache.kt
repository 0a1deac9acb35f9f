/*
 * Keeps expiring values in the default MMKV store. writeCache turns a value into Gson JSON,
 * Base64url-encodes it, and stores it under the tag along with tag+"expire", which holds the
 * expiry time in millis. readCache decodes the value only before that time and deletes both keys
 * once it has passed. Everyone shares the one lazily created cache instance.
 */
package com.sy277.v28.utils

import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV

import java.lang.reflect.Type

import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.encodeUtf8

import kotlin.text.Charsets

class MMKVCache private constructor(){

    companion object {
        val cache: MMKVCache by lazy { MMKVCache() }
    }

    /**
     * The default lifetime is 60*60*1000 ms, one hour; writing again replaces both the value and
     * its expiry.
     */
    fun <T> writeCache(tag:String,t:T,time:Long = 60*60*1000){
            // 转换成Json字符串，再编码为 Base64
            val str = GsonUtils.toJson(t)
            val json_str = str!!.encodeUtf8().base64Url()
            // 写入缓存及过期时间
            MMKV.defaultMMKV().also {
                it.putString(tag, json_str)
                it.putLong(tag+"expire", System.currentTimeMillis()+time)
            }
    }


    fun <T> readCache(tag:String,type: Type):T?{
        val mmkv = MMKV.defaultMMKV()
        // A missing expiry reads as 0, so a tag that was never written counts as expired and the
        // removal does nothing.
        val expire = mmkv.getLong(tag+"expire",0)
        if (expire < System.currentTimeMillis()) {
            //已过期
            mmkv.removeValuesForKeys(arrayOf(tag,tag+"expire"))
        }else{
            // 按照给定的key获取到对应的value
            mmkv.getString(tag, null)?.also {
                if(it.isNotEmpty()){
                    //Base64 解码为字符串
                    val str = it.decodeBase64()?.string(Charsets.UTF_8)?:""
                    // 解析为指定类型
                    return GsonUtils.fromJson(str,type)

                }

            }
        }
        return null
    }

}
