/*
 * Holds whether to show a loading dialog and its message; by default the dialog is shown.
 */
package com.sy277.jp

data class SHEvent(var isShowLoadingDialog: Boolean = true, var loadingDialogMessage: String = "")
