/*
 * Stand-in for the LoadingHelper library: the kinds of view a LoadingHelper can show, used as the
 * keys that adapters are registered under.
 */
package com.dylanc.loadinghelper

enum class ViewType {
    TITLE, LOADING, ERROR, EMPTY
}
