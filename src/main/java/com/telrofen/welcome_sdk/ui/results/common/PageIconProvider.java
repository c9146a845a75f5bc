package com.telrofen.welcome_sdk.ui.results.common;

/** Gives the tab icon (a drawable resource) of each page of a pager. */
public interface PageIconProvider {
    int getPageIcon(int position);
}
