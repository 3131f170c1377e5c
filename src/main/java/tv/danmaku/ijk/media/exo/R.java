package tv.danmaku.ijk.media.exo;

public final class R {

    public static final class string {
        public static final int app_name = 0x7f110034;
        public static final int ijkplayer_dummy = 0x7f110162;
        private string() {}
    }

    private R() {}
}
