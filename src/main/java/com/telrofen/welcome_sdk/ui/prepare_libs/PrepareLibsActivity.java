/*
 * Shows progress while face-recognition libraries are prepared by the SDK's shared
 * DownloadManager. A listener registered in onCreate and removed in onDestroy drives the screen:
 * progress updates rewrite the text, readiness posts SUCCESS to the prepare-libs bus and finishes,
 * and errors swap the progress views for a retry button plus a message dialog. Retry reverses that
 * swap and asks the manager to reload. Back press goes through handleExit, and a confirmed exit
 * posts USER_CANCELLED.
 */
package com.telrofen.welcome_sdk.ui.prepare_libs;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.exceptions.LibraryDownloadError;
import com.telrofen.welcome_sdk.databinding.ActivityPrepareLibsBinding;
import com.telrofen.welcome_sdk.dlc.DownloadManager;
import com.telrofen.welcome_sdk.listeners.FaceRecognitionPrepareListener;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.BaseActivity;

import java.util.Locale;

public class PrepareLibsActivity extends BaseActivity {

	/**
	 * Table read by decode; its entries are combined with the seed below and a fixed constant to
	 * produce the progress format string.
	 */
	private static char[] progressFormatChars = {'\ud791', '\u9ac5', '\u4dbb', '\u30ae'};

	private static long progressFormatSeed = -8079268545827136863L;

	private DownloadManager downloadManager;

	/**
	 * Kept so onDestroy can remove this exact listener instance.
	 */
	private FaceRecognitionPrepareListener prepareListener;

	private ActivityPrepareLibsBinding binding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = ActivityPrepareLibsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		binding.retryButton.setOnClickListener(v -> onRetryClicked());

		PrepareLibsActivity activity = this;

		downloadManager = IncodeWelcome.getInstance().getDownloadManager();
		downloadManager.addListener(prepareListener = new FaceRecognitionPrepareListener() {
			@Override
			public void onPrepareProgressUpdate(int progress) {
				// Decodes all four table entries from offset 0 with no mask, giving a format
				// applied to the integer progress.
				String s = decode((char) 0, 0, 4).intern();
				// Locale.US keeps number formatting the same on every device locale.
				String text = String.format(Locale.US, s, progress);
				activity.binding.progressText.setText(text);
			}

			@Override
			public void onFaceRecognitionReady() {
				activity.finishWithSuccess();
			}

			@Override
			public void onPrepareError(LibraryDownloadError code) {
				// Only network and space failures get their own message; every other error kind
				// falls to the generic loading message.
				switch (code) {
					case NETWORK_ERROR:
						activity.showError(R.string.onboard_sdk_download_error_network);
						break;
					case INSUFFICIENT_SPACE:
						activity.showError(R.string.onboard_sdk_download_error_space);
						break;
					default:
						activity.showError(R.string.onboard_sdk_download_error_loading);
						break;
				}
			}
		});
	}

	// Decodes an obfuscated string of the given length, starting at the given offset.
	private static String decode(char mask, int offset, int length) {
		long[] decoded = new long[length];
		for (int index = 0; index < length; index++) {
			// Index 0 adds no index term, so the first character depends only on its entry and the
			// mask.
			decoded[index] = (char) (int) (progressFormatChars[index + offset] ^ 0xdb58dd7c93f5d7b4L)
					^ index * (0xdb58dd7c93f5d7b4L ^ progressFormatSeed) ^ mask;
		}
		char[] chars = new char[length];
		for (int index = 0; index < length; index++) {
			// Keeps the low 16 bits of each long as one character.
			chars[index] = (char) (int) decoded[index];
		}
		return new String(chars);
	}

	@Override
	public ScreenName getScreenName() {
		return ScreenName.PREPARE_LIBS;
	}

	@Override
	public Modules getModule() {
		return Modules.UNDEFINED;
	}

	private void finishWithSuccess() {
		// Posts the result before finishing, so subscribers get it while the screen is still open.
		IncodeWelcome.getInstance().getPrepareLibsBus().onNext(ResultCode.SUCCESS);
		finish();
	}

	private void showError(int resId) {
		// Hides progress and shows retry; the dialog button only dismisses, so retrying needs this
		// button.
		binding.progressBar.setVisibility(View.GONE);
		binding.progressText.setVisibility(View.GONE);
		binding.retryButton.setVisibility(View.VISIBLE);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(resId);
		builder.setPositiveButton(R.string.onboard_sdk_ok, (dialog, which) -> dialog.dismiss());
		builder.show();
	}

	public void onRetryClicked() {
		binding.progressBar.setVisibility(View.VISIBLE);
		binding.progressText.setText(R.string.onboard_sdk_download_preparing);
		binding.progressText.setVisibility(View.VISIBLE);
		binding.retryButton.setVisibility(View.GONE);
		// The listener stays registered, so the reload reports back through it.
		downloadManager.reloadLibraries();
	}

	@Override
	public void onDestroy() {
		// The download manager outlives this screen: its callbacks must not reach a finished one.
		downloadManager.removeListener(prepareListener);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		handleExit((dialog, which) -> {
			IncodeWelcome.getInstance().getPrepareLibsBus().onNext(ResultCode.USER_CANCELLED);
			finish();
		});
	}
}
