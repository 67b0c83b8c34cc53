package ai.tech5.finger;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_error = 2131230928;
        public static int ic_info = 2131230933;
        public static int ic_pass = 2131230947;
        public static int logo = 2131230952;
        public static int tech5_logo = 2131231039;

        private drawable() {
        }
    }

    public static final class layout {
        public static int activity_finger_capture = 2131558429;

        private layout() {
        }
    }

    public static final class string {
        public static int hold_horizontally = 2132017355;
        public static int hold_vertically = 2132017358;
        public static int label_finger = 2132017367;
        public static int label_fingers = 2132017368;
        public static int label_four_fingers = 2132017369;
        public static int label_frame_hand = 2132017370;
        public static int label_good_focus = 2132017371;
        public static int label_init_sdk_failed = 2132017372;
        public static int label_left = 2132017373;
        public static int label_left_index_finger = 2132017374;
        public static int label_left_little_finger = 2132017375;
        public static int label_left_middle_finger = 2132017376;
        public static int label_left_or_right_num_fingers = 2132017377;
        public static int label_left_ring_finger = 2132017378;
        public static int label_low_focus = 2132017379;
        public static int label_progress = 2132017380;
        public static int label_right = 2132017381;
        public static int label_right_index_finger = 2132017382;
        public static int label_right_little_finger = 2132017383;
        public static int label_right_middle_finger = 2132017384;
        public static int label_right_ring_finger = 2132017385;
        public static int label_thumb = 2132017386;
        public static int label_thumbs = 2132017387;
        public static int label_too_close = 2132017388;
        public static int label_too_far = 2132017389;
        public static int label_too_few_fingers_detected = 2132017390;
        public static int label_too_many_fingers_detected = 2132017391;
        public static int title = 2132017577;
        public static int title_left_hand = 2132017579;
        public static int title_left_thumb = 2132017580;
        public static int title_right_hand = 2132017581;
        public static int title_right_thumb = 2132017582;

        private string() {
        }
    }

    public static final class id {
        public static int graphic_overlay = 2131362079;
        public static int iv_transparent_view = 2131362117;
        public static int txt_status = 2131362475;
        public static int view_finder = 2131362489;

        private id() {
        }
    }

    public static final class color {
        public static int airsnapfinger_overlay_color = 2131099676;
        public static int border_color_error = 2131099687;
        public static int border_color_info = 2131099689;
        public static int border_color_pass = 2131099690;
        public static int bounding_boxes_border_color = 2131099691;
        public static int bounding_boxes_fill_color = 2131099692;

        private color() {
        }
    }
}
