/*
 * Converts the raw configuration data tree into the matching domain tree, with one extension
 * function per model and the root calling down through the nested mappers. Plain fields are copied
 * as they are, while nested objects and lists are mapped only when non-null, so a null stays null.
 */
package com.galridex.data.config.mapper

import com.galridex.data.config.model.AssetsData
import com.galridex.data.config.model.ConfigJsonData
import com.galridex.data.config.model.ContentData
import com.galridex.data.config.model.DataXData
import com.galridex.data.config.model.GlobalData
import com.galridex.data.config.model.PromotionData
import com.galridex.data.config.model.RegisterFormV2Data
import com.galridex.data.config.model.UrlData
import com.galridex.domain.config.model.Assets
import com.galridex.domain.config.model.Config
import com.galridex.domain.config.model.ConfigJson
import com.galridex.domain.config.model.Content
import com.galridex.domain.config.model.Data
import com.galridex.domain.config.model.DataX
import com.galridex.domain.config.model.Global
import com.galridex.domain.config.model.Promotion
import com.galridex.domain.config.model.RegisterFormV2
import com.galridex.domain.config.model.Url

// ROOT
fun ConfigJsonData.map(): ConfigJson {
    // Config takes the two flag values directly, so a null flag stays null, while each of the
    // three Data branches goes through its own mapper.
    return ConfigJson(
        Config(
            configData.ignoreFbLoginOnly,
            configData.ignoreFbSignupOnly
        ),
        Data(
            data.globalData?.map(),
            data.promotionData?.map(),
            data.registerFormV2?.map()
        ),
        version
    )
}

// GLOBAL_DATA
fun GlobalData.map(): Global {
    return Global(
        forgotPasswordUrl,
        locale,
        privacyPolicyUrl,
        termsConditionsUrl,
        uppercaseUsername
    )
}

// PROMOTION_DATA
fun PromotionData.map(): Promotion {
    // A null assetsData gives a Promotion with null assets instead of failing.
    return Promotion(
        assetsData?.map(),
        id
    )
}

// ASSETS_DATA
fun AssetsData.map(): Assets {
    return Assets(
        imgUrl
    )
}

// REGISTER_FORM_V2
fun RegisterFormV2Data.map(): RegisterFormV2 {
    // Each list element is mapped on its own and order is kept, so a null list gives null and an
    // empty list gives an empty list.
    return RegisterFormV2(
        contentData?.map { it.map() }
    )
}

// CONTENT_DATA
fun ContentData.map(): Content {
    return Content(
        dataX?.map { it.map() },
        subtitle,
        title
    )
}

// DATA_X
fun DataXData.map(): DataX {
    // Only url goes through a mapper, while validators and the other fields are copied into DataX
    // as they are.
    return DataX(
        highlight,
        isInput,
        name,
        placeholder,
        regext,
        subtitle,
        url?.map { it.map() },
        validators
    )
}

// URL
fun UrlData.map(): Url {
    return Url(
        name,
        url
    )
}
