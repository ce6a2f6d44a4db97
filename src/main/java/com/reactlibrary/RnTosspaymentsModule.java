/*
 * Native module named RnTosspayments with one method that echoes its arguments back through a
 * callback.
 */
package com.reactlibrary;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class RnTosspaymentsModule extends ReactContextBaseJavaModule {

  private final ReactApplicationContext reactContext;

  public RnTosspaymentsModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactContext = reactContext;
  }

  @Override
  public String getName() {
    // JavaScript reaches this module under this name.
    return "RnTosspayments";
  }


  @ReactMethod
  public void sampleMethod(String stringArgument, int numberArgument, Callback callback) {
    // Invokes the callback once; for example, sampleMethod("abc", 7, cb) passes "Received
    // numberArgument: 7 stringArgument: abc".
    callback.invoke("Received numberArgument: " + numberArgument + " stringArgument: " + stringArgument);
  }
}
