// Stand-in for the Kakao SDK's handler activity (a sign-in and social service that is not rebuilt):
// started with a redirect, it hands the redirect back to its caller as an OK result and finishes.
package handlers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class BaseHandlerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().setData(getIntent().getData()));
        finish();
    }
}
