package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.ProcessId;
import com.telrofen.welcome_sdk.ui.BaseActivity;

/**
 * Waits while the server processes the captured ID; a failed ID goes to the summary screen first
 * ({@link ReferredToExecutiveActivity}), then the result goes out.
 */
public class ProcessIdActivity extends BaseActivity implements ProcessIdContract.View {

    private static final String EXTRA_SECOND_ID = "com.telrofen.welcome_sdk.ui.camera.id_validation.SECOND_ID";
    /** ReferredToExecutiveActivity.startForResult's request code. */
    private static final int REQUEST_ID_SUMMARY = 1;

    /** Set by ProcessIdActivity_MembersInjector. */
    ProcessIdPresenter presenter;

    public static void start(Context context, ProcessId processId) {
        Intent intent = new Intent(context, ProcessIdActivity.class)
                .putExtra(EXTRA_SECOND_ID, processId.getIdCategory() == IdCategory.SECOND);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.ID_SUMMARY;
    }

    @Override
    public Modules getModule() {
        return Modules.PROCESS_ID;
    }

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        super.safeOnCreate(savedInstanceState);
        setContentView(R.layout.onboard_sdk_activity_process_id);
        DaggerProcessIdComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .processIdPresenterModule(new ProcessIdPresenterModule(this))
                .build()
                .inject(this);
        presenter.processId(getIntent().getBooleanExtra(EXTRA_SECOND_ID, false));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ID_SUMMARY) {
            presenter.publishResult();
        }
    }

    @Override
    public void onBackPressed() {
        // The ID is being processed: the screen waits for the server's answer.
    }

    @Override
    public void safeOnDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.safeOnDestroy();
    }
}
