/*
 * Tests WXEntryActivity with sign-in responses sent through the WeChat SDK's own message channel.
 * Each response is turned into the intent that starts the activity. A listener on EventBus records
 * what the activity posts: one event with the auth code on success, nothing on refusal. In both
 * cases the activity finishes.
 */
package com.ixriro.txwy.wxapi

import android.os.Bundle
import com.ixriro.txwy.entity.Event
import com.ixriro.txwy.nextStarted
import com.ixriro.txwy.utils.EventBus
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WXEntryTest {

    private val received = ArrayList<Event>()
    private val listener: (Event) -> Unit = { received.add(it) }

    @After
    fun stopListening() = EventBus.unregister(listener)

    /** Sends a sign-in response the way the WeChat app does, through the SDK's own channel. */
    private fun respond(errCode: Int): WXEntryActivity {
        val resp = SendAuth.Resp().apply {
            this.errCode = errCode
            code = "auth-code-1"
        }
        // The SDK's send builds an intent for the target package from this request and starts it;
        // resp.toBundle puts the response fields into the bundle that intent carries.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), MMessageActV2.Args().apply {
            targetPkgName = "com.ixriro.txwy"
            token = "com.tencent.mm.openapi.token"
            content = "weixin://sendresp"
            bundle = Bundle().also {
                resp.toBundle(it)
                it.putString("wx_token_key", token)
            }
        })
        val intent = nextStarted("com.ixriro.txwy.wxapi.WXEntryActivity")
        // Registered after sending and before the activity is created, so only what the activity
        // posts is recorded.
        EventBus.register(listener)
        // Only create() runs, so the activity must handle the response and finish during onCreate.
        return Robolectric.buildActivity(WXEntryActivity::class.java, intent).create().get()
    }

    @Test
    fun okResponsePostsTheCodeAndCloses() {
        val screen = respond(BaseResp.ErrCode.ERR_OK)
        // A successful response is expected to post exactly one Event with 1 and the auth code.
        assertEquals(listOf(Event(1, "auth-code-1")), received)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun refusedResponsePostsNothingAndCloses() {
        val screen = respond(BaseResp.ErrCode.ERR_AUTH_DENIED)
        assertEquals(emptyList<Event>(), received)
        assertTrue(screen.isFinishing)
    }
}
