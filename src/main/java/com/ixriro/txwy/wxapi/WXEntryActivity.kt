/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent hand each incoming intent to an IWXAPI
 * created in onCreate, and the SDK then calls onReq or onResp on this activity. A successful
 * response has its code posted on EventBus. The activity then closes itself.
 */
package com.ixriro.txwy.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixriro.txwy.entity.Event
import com.ixriro.txwy.utils.EventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    lateinit var api:IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appId=""
        api = WXAPIFactory.createWXAPI(this, appId, false)
        try {
            api.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent keeps getIntent in step with what was just passed to the SDK.
        setIntent(intent)
        // api is lateinit and only set in onCreate, which always runs before onNewIntent.
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if(resp==null){
            return
        }
        if(resp.errCode==BaseResp.ErrCode.ERR_OK){
            // Hand the WeChat login code to the rest of the app
            val code=(resp as SendAuth.Resp).code
            // The Event carries 1 and the code. Listeners on EventBus must match on that 1 to pick
            // out this login result.
            EventBus.post(Event(1,code))
        }
        // Any non-null response closes the activity, whether it succeeded or not. A null response
        // returns early and leaves it open.
        finish()
    }
}
