/*
 * Part of the backend stand-in (see Backend): the site that the app's WebView opens.
 */
package com.galridex.stub;

final class SiteRoutes {
    private SiteRoutes() {}

    static void register(Backend backend) {
        backend.route("/casino", (b, r) -> new Backend.Response(200, "text/html",
                "<html><body><h1>Casino</h1><p>androidWrapper=" + r.param("androidWrapper") + "</p></body></html>"));
    }
}
