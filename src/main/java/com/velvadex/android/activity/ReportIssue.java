/*
 * Screen where the user describes a problem and sends it together with app, device and locale
 * details. On submit, the click listener builds a text report. If a cached user summary exists and
 * help-desk credentials are configured, a background task uploads the latest log file and creates
 * a ticket over HTTPS. Otherwise the report goes into an email with the exported log, and the
 * screen closes. The inProgress flag and the submitTask field are shared between the listener and
 * the task, so a second tap is ignored while a submission runs and onStopSafe can cancel it.
 */
package com.velvadex.android.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.Device;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.user.UserManager;
import com.velvadex.android.dal.user.UserSummary;
import com.velvadex.android.storage.UserInfo;
import com.torvano.android2.R;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportIssue extends BaseFragment
{
    private EditText problemText;
    private Button submitButton;
    /**
     * Set in the task's onPreExecute and cleared in onFinally; while it is true,
     * SubmitOnClickListener returns without doing anything.
     */
    private boolean inProgress;

    /**
     * The running submission, if any; it is non-null only between the click that starts it and its
     * onFinally, or until onStopSafe cancels it.
     */
    private SubmitZendeskTask submitTask;

    @Inject
    UserManager userManager;
    /**
     * Loaded from cache in onCreateViewSafe and may be null; a null value sends the report down
     * the email path instead of the ticket path.
     */
    private UserSummary userSummary;

    /**
     * Opens this screen in a host activity; the caller gets the result under requestCode.
     */
    public static void show(int requestCode, android.app.Activity caller) {
        caller.startActivityForResult(com.velvadex.android.activity.core.HostActivity.createHostActivityIntent(caller, ReportIssue.class, createArgs(), false), requestCode);
    }

    /**
     * The bundle carries no entries, and nothing in this class reads arguments back.
     */
    public static Bundle createArgs() {
        Bundle args = new Bundle();
        return args;
    }
    
    @Override
    public String getAnalyticsKey() {
        return "Settings_Report_Problem";
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.reportissue, container, false);

        getHostActivity().setContentTitle(com.velvadex.android.R.string.reportIssue);

        userSummary = userManager.getUserSummaryCached(UserInfo.getUserIdAsLong());

        Button faqButton = (Button)view.findViewById(R.id.faqButton);
        faqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewWindow.showFaq(getHostActivity());
            }
        });

        TextView directions = (TextView)view.findViewById(R.id.issueDirections);
        directions.setText(getString(com.velvadex.android.R.string.reportIssueDirections,
                getString(com.velvadex.android.R.string.app_name)));
        // Non-release builds replace the localized directions with a fixed beta notice, because in
        // those builds the report tags and subject are marked as beta.
        if (!appConfig.isRelease()) {
            directions.setText("Beta Release: This will create an email with the log file to send to beta support.");
        }


        problemText = (EditText)view.findViewById(R.id.issueText);
        problemText.addTextChangedListener(new ProblemTextListener());

        submitButton = (Button)view.findViewById(R.id.sendEmail);
        submitButton.setOnClickListener(new SubmitOnClickListener());
        // Starts disabled because the field is empty; ProblemTextListener enables it once text is
        // entered.
        submitButton.setEnabled(false);

        return view;
    }

    @Override
    public void onStopSafe() {
        // Cancelling here stops a submission from outliving the visible screen; the field is also
        // cleared in the task's onFinally, so either path leaves it null.
        if (submitTask != null) {
            submitTask.cancel(true);
            submitTask = null;
        }
    }

    /**
     * Keeps the submit button in step with the text field, so an empty report cannot be submitted
     * by tapping the button.
     */
    protected class ProblemTextListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only the length is checked, so a report made of spaces alone still enables the
            // button.
            if (s.toString().length() == 0) {
                submitButton.setEnabled(false);
            } else {
                submitButton.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Describes one request for http(). The bodyInput stream belongs to http() once passed in, and
     * it is closed there whether or not the request succeeds.
     */
    public static class Request {
        private String url;
        private String method;
        private String contentType;
        private String basicAuth;
        private InputStream bodyInput;

        public Request(String url, String method, String contentType, String basicAuth, InputStream
                bodyInput)
        {
            this.url = url;
            this.method = method;
            this.contentType = contentType;
            this.basicAuth = basicAuth;
            this.bodyInput = bodyInput;
        }
    }

    /**
     * Result of http(). The fields start as false, -1 and null, and responseBody is filled only
     * for 2xx statuses.
     */
    public static class Response {
        private int httpStatus;
        private String responseBody;
        private boolean transportSuccess;
    }

    /**
     * Opens a connection and applies the method, timeouts, content type and optional Basic
     * authorization. It streams the body if there is one, reads the status, and for a 2xx status
     * reads the reply as UTF-8 text. Exceptions propagate to the caller, so transportSuccess is
     * set true only when the whole exchange finishes without throwing.
     */
    private static Response http(Request request) throws Exception {
        Response response = new Response();
        response.transportSuccess = false;
        response.httpStatus = -1;
        response.responseBody = null;

        URL url = new URL(request.url);
        HttpURLConnection http = (HttpURLConnection)url.openConnection();
        try {
        http.setRequestMethod(request.method);
        // Connect and read each time out after 30 seconds (30 × 1000 ms) and throw, which the
        // calling task turns into a failed submission.
        http.setConnectTimeout(30 * 1000);
        http.setReadTimeout(30 * 1000);
        http.addRequestProperty("Content-Type", request.contentType);
        if (request.basicAuth != null) {
            http.setRequestProperty("Authorization", "Basic " + request.basicAuth);
        }

        http.setDoOutput(true);
        if (request.bodyInput != null) {
            http.setDoInput(true);
        } else {
            http.setDoInput(false);
        }

        http.connect();

        // Copies the body in 4096-byte chunks; the caller's stream is closed in the finally below.
        if (request.bodyInput != null) {
            OutputStream requestOut = http.getOutputStream();
            byte[] buffer = new byte[4096];
            for (;;) {
                int n = request.bodyInput.read(buffer);
                if (-1 == n) break;
                requestOut.write(buffer, 0, n);
            }
        }

        // Any status outside 200–299 leaves responseBody null. For example, a 201 is read, while a
        // 404 returns the status with no body.
        response.httpStatus = http.getResponseCode();
        if (response.httpStatus >= 200 && response.httpStatus <= 299) {
            InputStream input = http.getInputStream();
            Reader reader = new InputStreamReader(input, "UTF8");
            // Initial capacity is the bytes reported as available, but at least 1024. If
            // available() reports 0, the buffer still starts at 1024 chars and grows as needed.
            StringWriter bodyText = new StringWriter(Math.max(input.available(),1024));
            char[] buffer = new char[4096];
            for (;;) {
                int n = reader.read(buffer);
                if(-1 == n) break;
                bodyText.write(buffer,0,n);
            }
            response.responseBody = bodyText.toString();
        }

        } finally {
            // The finally block runs on success or exception, so the connection is released and
            // the caller's body stream is closed in every case.
            http.disconnect();
            if (request.bodyInput != null) {
                request.bodyInput.close();
            }
        }

        response.transportSuccess = true;
        return response;
    }

    /**
     * Runs the ticket submission off the main thread. onPreExecute marks the screen busy, and
     * onExecute uploads the log then posts the ticket. onPostExecute shows the outcome, and
     * onFinally resets the shared state.
     */
    protected class SubmitZendeskTask extends ExecutorTask<Void, Void, Boolean> {
        private String userName;
        private String userEmail;
        private String subject;
        private String body;
        private String logFilePath;

        public SubmitZendeskTask(String userName, String userEmail, String subject, String body, String
                logFilePath)
        {
            this.userName = userName;
            this.userEmail = userEmail;
            this.subject = subject;
            this.body = body;
            this.logFilePath = logFilePath;
        }

        @Override
        protected void onPreExecute() {
            inProgress = true;
            getHostActivity().setSupportProgressBarIndeterminateVisibility(true);
        }

        @Override
        protected Boolean onExecute(Void... unused)
        {
        	// Holds the outcome for the normal path and the catch block; the early returns above
        	// bypass it with false.
        	Boolean b;
        	
        	try {
	            String logToken = null;
	
	            File logFile = new File(logFilePath);
	            // The upload happens only when the log path names a readable regular file;
	            // otherwise logToken stays null and the ticket is created without an attachment.
	            if (logFile.isFile() && logFile.canRead()) {
	                Request logRequest = new Request("https://helpdesk.example/api/v2/uploads.json?filename=log.txt",
	                        "POST",
	                        "application/binary",
	                        appConfig.getZendeskAuth(),
	                        new BufferedInputStream(new FileInputStream(logFile)));
	                Response logResponse = http(logRequest);
	                // Only status 201 counts as success, so even a 200 reply is treated as a
	                // failed upload and stops the whole submission.
	                if (!logResponse.transportSuccess || logResponse.httpStatus != 201) {
	                    MmfLogger.error("SubmitZendeskTask log file upload failed. " + logResponse.httpStatus);
	                    return false;
	                }
	
	                JSONObject response = new JSONObject(logResponse.responseBody);
	                JSONObject upload = response.optJSONObject("upload");
	                // The token from the upload reply is what links the file to the ticket comment
	                // below; a missing token leaves it null and the attachment is skipped.
	                logToken = upload.optString("token", null);
	            }
	
	            // form the ticket creation json
	            JSONObject requestJson = new JSONObject();
	
	            JSONObject ticketJson = new JSONObject();
	            requestJson.put("ticket", ticketJson);
	
	            JSONObject requesterObject = new JSONObject();
	            ticketJson.put("requester", requesterObject);
	            requesterObject.put("name", userName);
	            requesterObject.put("email", userEmail);
	
	            ticketJson.put("subject", subject);
	
	            // Tags mark the platform, the version, the app name and the report source. For
	            // example, version name 5.1 yields the tag android_5.1.
	            JSONArray tagsJson = new JSONArray();
	            tagsJson.put("android");
	            tagsJson.put("android_" + appConfig.getVersionName());
	            tagsJson.put(appConfig.getAppName());
	            tagsJson.put("report_problem");
	            if (!appConfig.isRelease()) {
	                tagsJson.put("android_beta");
	            }
	            ticketJson.put("tags", tagsJson);
	
	            JSONObject commentJson = new JSONObject();
	            ticketJson.put("comment", commentJson);
	            commentJson.put("body", body);
	
	            if (logToken != null) {
	                JSONArray uploadsJson = new JSONArray();
	                commentJson.put("uploads", uploadsJson);
	                // Placing the token at index 0 makes a one-element uploads array.
	                uploadsJson.put(0, logToken);
	            }
	            
	            String requestBody = requestJson.toString();
	
	            // The full ticket JSON, including the user's name and email, is written to the
	            // debug log.
	            MmfLogger.debug(requestBody);
	
	            Request createReq = new Request("https://helpdesk.example/api/v2/tickets.json",
	                    "POST",
	                    "application/json",
	                    appConfig.getZendeskAuth(),
	                    new ByteArrayInputStream(requestBody.getBytes("UTF8")));
	            Response ticketResponse = http(createReq);
	            // As with the upload, anything but 201 from the ticket request is reported as
	            // failure.
	            if (!ticketResponse.transportSuccess || ticketResponse.httpStatus != 201) {
	                MmfLogger.error("SubmitZendeskTask ticket request failed. " + ticketResponse.httpStatus);
	                return false;
	            }
	            
	            b = true;
        	} catch (Exception e) {
        		MmfLogger.error("Failed to submit ticket", e);
        		b = false;
        	}
            return b;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // On success, the event is tracked and a dialog is shown. Both the OK button and
            // cancelling the dialog close this screen.
            if (success) {
                analytics.trackEvent(AnalyticsManager.EventCategory.ACTION, "report_problem");
                // The dialog is skipped when the host activity is already finishing, because
                // showing one then would have no window to attach to.
                if (!getHostActivity().isFinishing()) {
                    AlertDialog dialog = new AlertDialog.Builder(getActivity())
                            .setMessage(com.velvadex.android.R.string.reportIssueSuccess)
                            .setPositiveButton(com.velvadex.android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    ReportIssue.this.finish();
                                }
                            })
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    dialog.dismiss();
                                    ReportIssue.this.finish();
                                }
                            })
                            .create();
                    dialog.show();
                }
            } else {
                // On failure, the dialog only dismisses itself; the screen and the typed text
                // stay, so the user can tap submit again.
                if (!getHostActivity().isFinishing()) {
                    AlertDialog dialog = new AlertDialog.Builder(getActivity())
                            .setMessage(com.velvadex.android.R.string.reportIssueFailed)
                            .setPositiveButton(com.velvadex.android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            })
                            .create();
                    dialog.show();
                }
            }
        }

        @Override
        protected void onFinally() {
            // Clearing both fields here lets a new submission start and tells onStopSafe there is
            // nothing left to cancel.
            inProgress = false;
            submitTask = null;
            if (!getHostActivity().isFinishing()) {
                getHostActivity().setSupportProgressBarIndeterminateVisibility(false);
            }
        }
    }

    protected class SubmitOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // collect the information
            if (inProgress) {
                // Ignores taps while a submission is still running.
                return;
            }

            String problem = problemText.getText().toString();

            StringBuilder body = new StringBuilder();
            // The body is plain text in a fixed order: the problem text followed by two blank
            // lines, then one line each for app, build, user, device, carrier, Android version and
            // locale.
            body.append("Problem:\n").append(problem).append("\n\n\n");
            body.append("App: ").append(appConfig.getAppName()).append(" ")
                    .append(appConfig.getVersionName())
                    .append("(").append(appConfig.getVersionCode()).append(")");

            // Apart from the version description, the build line uses fixed literal values rather
            // than values read at runtime.
            body.append("\nBuild: ").append("torvanoSamsung").append(" ")
                    .append("release").append(" ")
                    .append("2014-09-23T17:50:45-0500").append(" ")
                    .append(appConfig.getVersionDescription()).append(" ");

            body.append("\nUser: ").append(UserInfo.getUserName()).append(" - ").append(UserInfo.getUserId());
            body.append("\nDevice: ").append(Device.getManufacturer()).append(" ").append(Device.getModel());
            body.append("\nCarrier: ").append(Device.getCarrier(getContext()));
            body.append("\nAndroid Vers: ").append(Build.VERSION.RELEASE).append(" (").append(Build.VERSION.SDK_INT).append(")");
            body.append("\nLocale: ").append(Device.getLocal()).append(" - ").append(Device.getLocalName());

            String bodyText = body.toString();

            MmfLogger.info("==ReportIssue== \n" + bodyText);

            // The ticket path needs both a cached user summary and a non-empty auth string; if
            // either is missing, the email fallback is used.
            if (userSummary != null && appConfig.getZendeskAuth().length() != 0) {
                String name = userSummary.getFirstName() + " " + userSummary.getLastName();
                String subject;
                if (!appConfig.isRelease()) {
                    subject = "BETA: " + problem;
                } else {
                    subject = problem;
                }
                // An empty subject is replaced with a stock string. A subject over 80 characters
                // is cut, so a 100-character problem becomes its first 80 characters plus "...",
                // 83 in all. In beta builds the "BETA: " prefix counts toward the 80.
                if (subject.length() == 0) {
                    subject = getString(com.velvadex.android.R.string.emailLogFile);
                } else if (subject.length() > 80) {
                    subject = subject.substring(0, 80) + "...";
                }
                // The task is kept in submitTask so onStopSafe can cancel it; the log path is read
                // at click time.
                submitTask = new SubmitZendeskTask(name, userSummary.getEmail(), subject, bodyText, MmfLogger.getInstance().getLatestLogFilePath());
                submitTask.execute();
            } else {
                String subject = getString(com.velvadex.android.R.string.emailLogFile) + appConfig.getVersionName() + "(" + appConfig.getVersionCode() + ")";
                Utils.sendEmailWithAttachment(getActivity(), subject, bodyText, "", "", "", MmfLogger.getInstance().exportLogForEmail());
                // The screen closes right after handing off the email, since there is no
                // background work to wait for.
                ReportIssue.this.finish();
            }
        }

    }
}
