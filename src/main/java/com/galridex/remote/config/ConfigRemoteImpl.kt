package com.galridex.remote.config

import com.galridex.data.config.ConfigRemote
import com.galridex.data.config.model.AssetsData
import com.galridex.data.config.model.ConfigData
import com.galridex.data.config.model.ConfigJsonData
import com.galridex.data.config.model.ContentData
import com.galridex.data.config.model.DataData
import com.galridex.data.config.model.DataXData
import com.galridex.data.config.model.GlobalData
import com.galridex.data.config.model.PromotionData
import com.galridex.data.config.model.RegisterFormV2Data
import com.galridex.data.config.model.UrlData
import com.google.android.gms.tasks.Tasks
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import io.reactivex.Flowable
import org.json.JSONArray
import org.json.JSONObject

/** Reads the registration form's configuration from remote config key "NativeRegFormConfig". */
class ConfigRemoteImpl : ConfigRemote {

    override fun getConfigJson(): Flowable<ConfigJsonData> = Flowable.fromCallable {
        val remoteConfig = Firebase.remoteConfig
        Tasks.await(remoteConfig.fetchAndActivate())
        JSONObject(remoteConfig.getString("NativeRegFormConfig")).toConfigJsonData()
    }

    private fun JSONObject.toConfigJsonData(): ConfigJsonData {
        val config = optJSONObject("config")
        val data = optJSONObject("data")
        return ConfigJsonData(
            ConfigData(config?.optBool("ignore_fb_login_only"), config?.optBool("ignore_fb_signup_only")),
            DataData(
                data?.optJSONObject("global")?.let {
                    GlobalData(it.optText("forgot_password_url"), it.optText("locale"), it.optText("privacy_policy_url"),
                        it.optText("terms_conditions_url"), it.optBool("uppercase_username"))
                },
                data?.optJSONObject("promotion")?.let {
                    PromotionData(it.optJSONObject("assets")?.let { a -> AssetsData(a.optText("img_url")) }, it.optText("id"))
                },
                data?.optJSONObject("register_form_v2")?.let { form ->
                    RegisterFormV2Data(form.optJSONArray("content")?.objects()?.map { content ->
                        ContentData(content.optJSONArray("data")?.objects()?.map { it.toDataXData() },
                            content.optText("subtitle"), content.optText("title"))
                    })
                }
            ),
            if (has("version")) optInt("version") else null
        )
    }

    private fun JSONObject.toDataXData() = DataXData(
        optText("highlight"), optBool("is_input"), optText("name"), optText("placeholder"), optText("regext"),
        optText("subtitle"),
        optJSONArray("url")?.objects()?.map { UrlData(it.optText("name"), it.optText("url")) },
        optJSONArray("validators")?.let { v -> (0 until v.length()).map { v.getString(it) } }
    )

    private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }

    private fun JSONObject.optText(name: String): String? = if (isNull(name)) null else getString(name)

    private fun JSONObject.optBool(name: String): Boolean? = if (isNull(name)) null else getBoolean(name)
}
