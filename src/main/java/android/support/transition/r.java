package android.support.transition;

public final class r
{

    public static final class id
    {

        public static final int action_container = 2131296270;
        public static final int action_divider = 2131296272;
        public static final int action_image = 2131296273;
        public static final int action_text = 2131296287;
        public static final int actions = 2131296288;
        public static final int async = 2131296297;
        public static final int blocking = 2131296301;
        public static final int chronometer = 2131296311;
        public static final int forever = 2131296350;
        public static final int ghost_view = 2131296355;
        public static final int icon = 2131296358;
        public static final int icon_group = 2131296359;
        public static final int info = 2131296386;
        public static final int italic = 2131296397;
        public static final int line1 = 2131296402;
        public static final int line3 = 2131296403;
        public static final int normal = 2131296448;
        public static final int notification_background = 2131296449;
        public static final int notification_main_column = 2131296450;
        public static final int notification_main_column_container = 2131296451;
        public static final int parent_matrix = 2131296454;
        public static final int right_icon = 2131296474;
        public static final int right_side = 2131296475;
        public static final int save_image_matrix = 2131296477;
        public static final int save_non_transition_alpha;
        public static final int save_scale_type = 2131296479;
        public static final int tag_transition_group = 2131296521;
        public static final int text = 2131296522;
        public static final int text2 = 2131296523;
        public static final int time = 2131296581;
        public static final int title = 2131296582;
        public static final int transition_current_scene;
        public static final int transition_layout_save;
        public static final int transition_position = 2131296591;
        public static final int transition_scene_layoutid_cache = 2131296592;
        public static final int transition_transform = 2131296593;

        static
        {
            save_non_transition_alpha = 2131296478;
            transition_current_scene = 2131296589;
            transition_layout_save = 2131296590;
        }

        public id()
        {
        }
    }

}
