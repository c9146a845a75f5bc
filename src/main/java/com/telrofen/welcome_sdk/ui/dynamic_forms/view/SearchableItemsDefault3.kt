/*
 * Looks up the list element at an index and passes it to the stored function.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import kotlin.jvm.internal.Lambda

class SearchableItemsDefault3<T, U>(
    private val function: (T?) -> U,
    private val list: List<T?>,
) : Lambda<U?>(1),
    ((Int) -> U?) {
    override fun invoke(index: Int) = function(list[index])
}
