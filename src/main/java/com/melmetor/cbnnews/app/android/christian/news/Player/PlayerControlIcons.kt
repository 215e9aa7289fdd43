/*
 * Groups the player's control icons as composable lambdas. Each one draws a drawable resource
 * tinted white with its own content description, so player UI can pass them in wherever a
 * composable slot is expected.
 */
package com.melmetor.cbnnews.app.android.christian.news.Player

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.melmetor.cbnnews.app.android.christian.news.R

/**
 * Members are internal, so only code in the same module can use these icons.
 */
object PlayerControlIcons {
	/**
	 * painterResource is composable, so each lambda can only be invoked during composition.
	 */
	internal val shareIcon = @Composable {
		Icon(
			painter = painterResource(R.drawable.ic_share_white_24dp),
			contentDescription = "Share button",
			tint = Color.White
		)
	}
	internal val fullscreenIcon = @Composable {
		Icon(
			painter = painterResource(R.drawable.ic_fullscreen_white_36dp),
			contentDescription = "Fullscreen button",
			tint = Color.White
		)
	}
	internal val closeIcon = @Composable {
		Icon(
			painter = painterResource(R.drawable.ic_close_white_36dp),
			contentDescription = "Close button",
			tint = Color.White
		)
	}
	internal val rewindIcon = @Composable {
		Icon(
			painter = painterResource(R.drawable.ic_baseline_replay_30_50),
			contentDescription = "rewind button",
			tint = Color.White
		)
	}
	internal val fastForwardIcon = @Composable {
		Icon(
			painter = painterResource(R.drawable.ic_baseline_forward_30_50),
			contentDescription = "fast forward button",
			tint = Color.White
		)
	}

}
