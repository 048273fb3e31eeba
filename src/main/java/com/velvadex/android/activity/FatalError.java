package com.velvadex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import androidx.appcompat.app.AppCompatActivity;

import com.velvadex.android.R;
import com.velvadex.android.databinding.FatalErrorBinding;

/**
 * Shown when the application failed to load. The only way on is the reset button, which starts the
 * app again in a fresh process so the whole start-up runs once more.
 */
public class FatalError extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.Mmf);
        FatalErrorBinding binding = FatalErrorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.title.setText(R.string.error);
        binding.message.setText(R.string.error_unknownErrorTryAgainLater);
        binding.resetButton.setText(R.string.try_again);
        binding.resetButton.setOnClickListener(v -> restartApplication());
    }

    private void restartApplication() {
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        finish();
        if (launchIntent == null || launchIntent.getComponent() == null) {
            return;
        }
        startActivity(Intent.makeRestartActivityTask(launchIntent.getComponent()));
        // The failed start-up left the process without a loaded application, so it is replaced.
        Process.killProcess(Process.myPid());
    }
}
