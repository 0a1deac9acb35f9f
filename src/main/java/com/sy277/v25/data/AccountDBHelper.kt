/*
 * Remembers login names in an ObjectBox store so they can be offered again, most recent first.
 * Phone numbers and usernames share one box and are told apart by the isMobile flag. Saving a name
 * that already exists only refreshes its lastTime, and both query methods sort by that time in
 * descending order.
 */
package com.sy277.v25.data

import android.text.TextUtils
import com.sy277.app.core.data.model.user.UserInfoVo
import com.sy277.app.db.DBUtils
import io.objectbox.Box

class AccountDBHelper {

    /**
     * This is read from DBUtils on every access, so each method copies it to a local once.
     */
    private val box: Box<AccountInfo> get() = DBUtils.accountBox

    fun saveMobile(mobile: String?) {
        if (mobile == null) return
        val box = this.box
        // Only an 11-character, all-digit string counts as a mobile number; anything else is
        // ignored without notice.
        if (!TextUtils.isDigitsOnly(mobile) || mobile.length != 11) return

        val queryResult = box.query(AccountInfo_.name.equal(mobile))
            .build()
            .find()
        // The lookup is by name alone, so a matching row keeps its original isMobile value and
        // only gets a new timestamp.
        if (queryResult.isEmpty()) {
            box.put(AccountInfo(name = mobile, lastTime = System.currentTimeMillis(), isMobile = true))
        } else {
            queryResult[0]?.apply {
                lastTime = System.currentTimeMillis()
            }?.let {
                box.put(it)
            }
        }
    }

    fun save(userInfoVo: UserInfoVo.DataBean?) {
        if (userInfoVo == null) return
        val box = this.box
        val name = userInfoVo.username ?: ""
        // Usernames of four characters or fewer are not stored, including a null username, which
        // is mapped to an empty string.
        if (name.length <= 4) return

        val queryResult = box.query(AccountInfo_.name.equal(name))
            .build()
            .find()

        if (queryResult.isEmpty()) {
            box.put(AccountInfo(name = name, lastTime = System.currentTimeMillis(), isMobile = false))
        } else {
            queryResult[0]?.apply {
                lastTime = System.currentTimeMillis()
            }?.let {
                box.put(it)
            }
        }
    }

    fun queryLastOne(isMobile: Boolean): String {
        val accountInfo = box.query(AccountInfo_.isMobile.equal(isMobile))
            .orderDesc(AccountInfo_.lastTime)
            .build()
            .findFirst()
        // Returns an empty string when no row of that kind exists.
        return accountInfo?.name ?: ""
    }

    fun queryList(isMobile: Boolean): MutableList<String> {
        val strings = mutableListOf<String>()
        val accountList = box.query(AccountInfo_.isMobile.equal(isMobile))
            .orderDesc(AccountInfo_.lastTime)
            .build()
            .find()
        for (accountInfo in accountList) {
            accountInfo?.let {
                strings.add(it.name)
            }
        }
        return strings
    }

    fun dropUser(username: String?, mobile: String?) {
        val box = this.box
        if (!username.isNullOrEmpty())
            box.query(AccountInfo_.name.equal(username))
                .build()
                .remove()
        if (!mobile.isNullOrEmpty())
            box.query(AccountInfo_.name.equal(mobile))
                .build()
                .remove()
    }
}
