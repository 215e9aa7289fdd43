package com.melmetor.cbnnews.app.android.christian.news.Player

/**
 * Callbacks the player UI raises; the host decides how to act on each.
 */
interface PlayerControl {
	// specifically for dealing with full-screen related stuff
	fun onClosePlayerClicked()
	fun onFullscreenClicked()

	// media action
	fun onPlayPause(isPlayingContent: Boolean)
	fun onCaptionsStateChanged()
	fun onShareClicked()
	fun onSeekBackwards()
	fun onSeekForward()

	// user-interaction of the seek bar
	fun onSeekChanged(seekTo: Float)
}
