package org.cocos2dx.lib;

public final class R {
    private R() {}

    public static final class string {
        public static int done = 2131624018;
        public static int go = 2131624021;
        public static int next = 2131624066;
        public static int search = 2131624231;
        public static int send = 2131624233;
        private string() {}
    }

}
