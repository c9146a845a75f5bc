/*
 * Holds one cross-sell entry's text, package name, download URL and drawable id.
 */
package com.galridex.common.crosssell.model

class ItemCrossSell(var title: String, var subtitle: String, var packageName: String, var downloadUrl: String, var logoId: Int)
