package io.brirarel.app;

import com.getcapacitor.BridgeActivity;

// Entry activity; BridgeActivity supplies the Capacitor WebView host.
public class MainActivity extends BridgeActivity {}
