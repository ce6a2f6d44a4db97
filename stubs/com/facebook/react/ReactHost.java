// Stand-in for React Native's ReactHost (the new architecture's host). The app keeps the new architecture off, so
// this stand-in holds nothing.
package com.facebook.react;

public interface ReactHost {
}
