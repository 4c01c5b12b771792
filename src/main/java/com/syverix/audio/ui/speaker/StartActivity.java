/*
 * Shows the start screen, asks for the runtime permissions in mPermissionList one at a time, then
 * opens MainGuideActivity after a two-second delay. onCreate finds the first permission not yet
 * granted and requests it, using its list index as the request code. onRequestPermissionsResult
 * reads that code back and resumes the scan at the next index, so a grant and a denial both move
 * the chain forward until no entries remain. GoHome is where that chain ends. The other helpers
 * read saved login data from shared preferences and InfoService.
 */
package com.syverix.audio.ui.speaker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.syverix.audio.R;
import com.syverix.audio.dialog.AlertDialog;
import com.syverix.audio.ui.config.Config;
import com.syverix.audio.util.InfoService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StartActivity extends Activity {
    /**
     * Request codes double as indexes into mPermissionList. These two match the storage and
     * fine-location entries at indexes 0 and 1 in both list variants, and only they get a named
     * log line in onRequestPermissionsResult.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 0;
    private static final int REQUEST_PERMISSION_LOCATION = 1;
    private SharedPreferences mSharedPreferences;
    /**
     * Static, so every instance shares it; GoHome posts its delayed navigation here.
     */
    private static Handler handler = new Handler();
    private String username, userId;
    Map<String, String> map = new HashMap<String, String>();

    private boolean F_Register = false;
    private boolean F_AccountLoginHave = false;

    /**
     * Ordered permission list; an entry's index is the request code used when asking for it.
     */
    List<String> mPermissionList = new ArrayList<>();

    protected void onCreate(Bundle savedInstanceState) {
        int lastReqCode = 0;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_activity);

        initPermission();

        // The scan starts at index 0; -1 means every entry is already granted.
        lastReqCode = userCheckAllPermission(mPermissionList, lastReqCode);
        if (-1 == lastReqCode) {
            Config.LOG_I("[StartActivity]", "[onCreate]enter home");
            GoHome();
        } else {
            Config.LOG_I("[StartActivity]", "[onCreate]request permissions");
            // Only one permission is requested per round; the result callback goes on to the next
            // missing one.
            String[] permissionsArray = {mPermissionList.get(lastReqCode)};
            requestPermissions(permissionsArray, lastReqCode);
        }
    }

    /**
     * Rebuilds the list from scratch, so repeated calls don't pile up entries. The Android 12
     * branch also adds the scan, advertise and connect Bluetooth permissions, giving ten entries
     * instead of seven.
     */
    private void initPermission() {
        mPermissionList.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // android 12
            mPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            mPermissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            mPermissionList.add(Manifest.permission.READ_MEDIA_AUDIO);
            mPermissionList.add(Manifest.permission.BLUETOOTH_ADMIN);
            mPermissionList.add(Manifest.permission.BLUETOOTH);
            mPermissionList.add(Manifest.permission.BLUETOOTH_SCAN);
            mPermissionList.add(Manifest.permission.BLUETOOTH_ADVERTISE);
            mPermissionList.add(Manifest.permission.BLUETOOTH_CONNECT);
            mPermissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            mPermissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            mPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            mPermissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            mPermissionList.add(Manifest.permission.READ_MEDIA_AUDIO);
            mPermissionList.add(Manifest.permission.BLUETOOTH_ADMIN);
            mPermissionList.add(Manifest.permission.BLUETOOTH);
            mPermissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            mPermissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * Returns the index of the first entry at or after reqCode that is not granted, or -1 if there
     * is none. Example: if only indexes 0 and 3 are missing, a call with 0 returns 0 and a call
     * with 1 returns 3.
     */
    private int userCheckAllPermission(List<String> permissionList, int reqCode) {
        for (int i = reqCode; i < permissionList.size(); i++) {
            if (checkSelfPermission(permissionList.get(i)) != PackageManager.PERMISSION_GRANTED) {
                Config.LOG_I("[StartActivity]", "[userCheckAllPermission] startReqCode");
                return i;
            }
        }
        Config.LOG_I("[StartActivity]", "[userCheckAllPermission] -1");
        return -1;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int lastReqCode = 0;
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Config.LOG_I("[StartActivity]", "[onRequestPermissionsResult]REQUEST_EXTERNAL_STORAGE, success");
                }else{
                    Config.LOG_I("[StartActivity]", "[onRequestPermissionsResult]REQUEST_EXTERNAL_STORAGE，fail");
                }
                break;
            case REQUEST_PERMISSION_LOCATION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Config.LOG_I("[StartActivity]", "[onRequestPermissionsResult]REQUEST_PERMISSION_LOCATION, success");
                }else{
                    Config.LOG_I("[StartActivity]", "[onRequestPermissionsResult]REQUEST_PERMISSION_LOCATION, fail");
                }
                break;
            default:
                // Codes other than 0 and 1 go to the base class, but they still advance the chain
                // below.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

        // The chain moves past the index just answered, whether it was granted or denied. Example
        // with seven entries where only 0 and 3 are missing: the answer for 0 gives 1, the scan
        // returns 3 and that permission is requested; the answer for 3 gives 4, the scan returns
        // -1 and GoHome runs.
        lastReqCode = requestCode + 1;
        // When the answered entry was the last one there is nothing left to scan, so GoHome runs
        // directly.
        if (lastReqCode == mPermissionList.size()) {
            Config.LOG_I("[StartActivity]", "[onRequestPermissionsResult]request finish, go to home");
            GoHome();
        } else {
            lastReqCode = userCheckAllPermission(mPermissionList, lastReqCode);
            if (-1 == lastReqCode) {
                Config.LOG_I("[StartActivity]", "[onRequestPermissionsResult]enter home");
                GoHome();
            } else {
                String[] permissionsArray = {mPermissionList.get(lastReqCode)};
                requestPermissions(permissionsArray, lastReqCode);
            }
        }
    }

    /**
     * Counts an account as logged in only when both the saved user name and the id in the userinfo
     * preferences are non-empty. Missing keys default to the empty string, so they count as not
     * logged in.
     */
    void GetAccountIsHaveLogin(){
        mSharedPreferences = getSharedPreferences("userinfo",0);
        username = mSharedPreferences.getString("username","");
        userId = mSharedPreferences.getString("userId","");
        if(!TextUtils.isEmpty(username) && !TextUtils.isEmpty(userId)){
            F_AccountLoginHave = true;
        }
        else{
            F_AccountLoginHave = false;
        }
    }

  void CheckAppIsFristRun(){
      Map<String, String> map=new HashMap<>();

      // InfoService may return null, and in that case the credential check below is skipped.
      map = InfoService.getSavedUserInfo(StartActivity.this);
      if (map != null) {
          String userName = map.get("username");
          String password = map.get("password");
          if(!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)){
              if("demo_user".equals(userName) && "PASSWORD_PLACEHOLDER".equals(password)){
                  F_Register = true;
              }
              else{
                  F_Register = false;
              }
          }
          else{
              F_Register = false;
          }
      }

      F_Register = true;
      if(!F_AccountLoginHave){
          handler.postDelayed(new Runnable() {
              @Override
              public void run() {
              }

          }, 2000);
      }

  }

    /**
     * Looks up versionName for the app's package through PackageManager; if the lookup fails, the
     * only trace is a printed stack trace.
     */
    private String getAppVersion() {
        PackageManager pm = getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo("com.syverix.audio", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi.versionName;
    }

    /**
     * Builds and shows a two-button prompt. Confirming hands a download URI to whichever app
     * handles ACTION_VIEW; cancelling runs CheckAppIsFristRun instead.
     */
    private void showVersionUpdateDialog() {
        new AlertDialog(StartActivity.this).builder()
                .setMsg(getResources().getString(R.string.a_new_version_of_app_has_been_detected_please_update_it_in_time))
                .setPositiveButton(getResources().getString(R.string.confirm_update), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse("http://203.0.113.10:8081/downloadApk/app.apk");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                })
                .setNegativeButton(getResources().getString(R.string.cancel_update), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CheckAppIsFristRun();
                    }
                })
                .show();
    }

    /**
     * Waits two seconds so the start layout stays on screen, then opens MainGuideActivity. It then
     * finishes this activity, so Back does not return to the start screen.
     */
    private void GoHome(){
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(StartActivity.this, MainGuideActivity.class));
                finish();
            }
        }, 2000);
    }
}
