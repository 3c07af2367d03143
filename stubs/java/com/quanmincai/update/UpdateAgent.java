package com.quanmincai.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * STAND-IN for the quanmincai update library's UpdateAgent: keeps the version answer set by the
 * app; update() asks the user (dialog) and silentUpdate() downloads at once, both through
 * DownloadingService.
 */
public class UpdateAgent {

    private static UpdateResponse updateResponse;

    public static void setUpdateResponse(UpdateResponse response) {
        updateResponse = response;
    }

    public static UpdateResponse getUpdateResponse() {
        return updateResponse;
    }

    /** Downloads the new version without asking. */
    public static void silentUpdate(Context context) {
        startDownload(context);
    }

    /** Shows the update dialog; 立即更新 downloads the new version. */
    public static void update(final Context context) {
        if (updateResponse == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + updateResponse.getCurrentVersion())
                .setMessage(updateResponse.getUpdateContext())
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startDownload(context);
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    private static void startDownload(Context context) {
        if (updateResponse == null || UpdateHelper.isDownloading) {
            return;
        }
        Intent intent = new Intent(context, DownloadingService.class);
        intent.putExtra("updateResponse", updateResponse);
        context.startService(intent);
    }
}
