package com.brimero.tambolaking;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int blink=0x7f01000c;
  }

  public static final class color {
    private color() {}

    public static final int black=0x7f050021;

    public static final int ic_launcher_background=0x7f050060;

    public static final int light_purple=0x7f050061;

    public static final int purple_200=0x7f0502fa;

    public static final int purple_500=0x7f0502fb;

    public static final int purple_700=0x7f0502fc;

    public static final int teal_200=0x7f050309;

    public static final int teal_700=0x7f05030a;

    public static final int white=0x7f05030d;
  }

  public static final class dimen {
    private dimen() {}

    public static final int fab_margin=0x7f060090;
  }

  public static final class drawable {
    private drawable() {}

    public static final int baseline_menu_24=0x7f07007a;

    public static final int baseline_translate_24=0x7f07007b;

    public static final int ic_baseline_replay_24=0x7f07008a;

    public static final int ic_baseline_view_comfy_24=0x7f07008b;

    public static final int ic_launcher_background=0x7f070095;

    public static final int ic_launcher_foreground=0x7f070096;

    public static final int number_view_background=0x7f0700e8;

    public static final int number_view_faded_background=0x7f0700e9;
  }

  public static final class id {
    private id() {}

    public static final int action_language=0x7f08003e;

    public static final int action_language_support=0x7f08003f;

    public static final int action_menu=0x7f080040;

    public static final int chartNumberView=0x7f080073;

    public static final int firstFiveButton=0x7f0800c1;

    public static final int firstFiveWinnerNameTextView=0x7f0800c2;

    public static final int firstRowButton=0x7f0800c3;

    public static final int firstRowWinnerNameTextView=0x7f0800c4;

    public static final int houseFullButton=0x7f0800e0;

    public static final int houseFullWinnerNameTextView=0x7f0800e1;

    public static final int main=0x7f0800ff;

    public static final int openChartButton=0x7f080152;

    public static final int openChartTextView=0x7f080153;

    public static final int pickNumberButton=0x7f080170;

    public static final int previousNumbersCardView=0x7f080175;

    public static final int previous_number_textView=0x7f080176;

    public static final int previous_numbers_recyclerView=0x7f080177;

    public static final int remainingNumbersTextView=0x7f08017d;

    public static final int secondRowButton=0x7f08019b;

    public static final int secondRowWinnerNameTextView=0x7f08019c;

    public static final int startNewGameButton=0x7f0801bf;

    public static final int startNewGameTextView=0x7f0801c0;

    public static final int tambolaChartRecyclerView=0x7f0801d8;

    public static final int thirdRowButton=0x7f0801e9;

    public static final int thirdRowWinnerNameTextView=0x7f0801ea;

    public static final int top_layout_card=0x7f0801f2;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_language_support=0x7f0b001c;

    public static final int activity_main=0x7f0b001d;

    public static final int activity_tambola_chart=0x7f0b001e;

    public static final int previous_number_layout=0x7f0b006a;

    public static final int tambola_chart_item_layout=0x7f0b006f;
  }

  public static final class menu {
    private menu() {}

    public static final int main_menu=0x7f0d0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher=0x7f0e0000;

    public static final int ic_launcher_foreground=0x7f0e0001;

    public static final int ic_launcher_round=0x7f0e0002;
  }

  public static final class string {
    private string() {}

    public static final int app_name=0x7f10001c;

    public static final int cancel=0x7f10002b;

    public static final int chart=0x7f10002f;

    public static final int choose_language=0x7f100030;

    public static final int completed=0x7f100032;

    public static final int display_tambola_chart=0x7f100034;

    public static final int first_five=0x7f10003a;

    public static final int first_row=0x7f10003b;

    public static final int hello_blank_fragment=0x7f10003c;

    public static final int language_support=0x7f100040;

    public static final int new_game=0x7f1000a7;

    public static final int pic_a_number=0x7f1000ad;

    public static final int privacy_policy=0x7f1000ae;

    public static final int remaining_numbers=0x7f1000af;

    public static final int second_row=0x7f1000b4;

    public static final int third_row=0x7f1000b8;
  }

  public static final class style {
    private style() {}

    public static final int Base_Theme_TambolaKing=0x7f110078;

    public static final int Theme_TambolaKing=0x7f110275;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules=0x7f130000;

    public static final int data_extraction_rules=0x7f130001;
  }
}
