package com.qualavo.sdkkit;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int google_server_client_id = 2131886412;

        private string() {
        }
    }
}
