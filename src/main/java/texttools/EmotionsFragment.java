/*
 * Shows text emoticons grouped into eleven categories: a spinner offers the category names and a
 * RecyclerView lists the entries of one category. onCreateView builds the name list, gives the
 * spinner its adapter and a selection listener, fills the shared items list with category 0
 * through loadCategory, and hands that list to the list adapter. loadCategory maps an index from 0
 * to 10 to one of the eleven string arrays at the bottom and appends its entries to items. The
 * case numbers run in the same order as categoryNames.
 */
package texttools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SpinnerSelectionListener;
import com.obvarel.thetoolsapp.Adapters.JapaneseEmotionsAdapter;

import com.obvarel.thetoolsapp.R;

import runtime.PropertyChecks;

import java.util.ArrayList;

public final class EmotionsFragment extends Fragment {
    /**
     * Holds the entries shown by the list. loadCategory never clears it, so a new category's
     * entries land after whatever is already there.
     */
    public final ArrayList<String> items = new ArrayList<>();
    /**
     * Filled in onCreateView; position i names the category that case i of loadCategory reads,
     * e.g. position 3 is the animals string and case 3 reads animalsWords.
     */
    public String[] categoryNames;
    /**
     * Assigned in onCreateView from the spiny view and null before that.
     */
    public Spinner spinner;
    /**
     * Created in onCreateView over the items list; null before that.
     */
    public JapaneseEmotionsAdapter adapter;

    // Appends the entries of the given category to items.
    public final void loadCategory(int category) {
        // Each case copies one array element by element, in order. For example, loadCategory(4) on
        // an empty items list leaves 12 sleepWords entries, and a second loadCategory(4) makes it
        // 24, with each entry twice.
        switch (category) {
            case 0: {
                String[] strArr = happyWords;
                int length = strArr.length;
                for (int i = 0; i < length; i++) {
                    items.add(strArr[i]);
                }
                return;
            }
            case 1: {
                String[] strArr2 = loveWords;
                int length2 = strArr2.length;
                for (int i2 = 0; i2 < length2; i2++) {
                    items.add(strArr2[i2]);
                }
                return;
            }
            case 2: {
                String[] strArr3 = sadWords;
                int length3 = strArr3.length;
                for (int i3 = 0; i3 < length3; i3++) {
                    items.add(strArr3[i3]);
                }
                return;
            }
            case 3: {
                String[] strArr4 = animalsWords;
                int length4 = strArr4.length;
                for (int i4 = 0; i4 < length4; i4++) {
                    items.add(strArr4[i4]);
                }
                return;
            }
            case 4: {
                String[] strArr5 = sleepWords;
                int length5 = strArr5.length;
                for (int i5 = 0; i5 < length5; i5++) {
                    items.add(strArr5[i5]);
                }
                return;
            }
            case 5: {
                String[] strArr6 = fearWords;
                int length6 = strArr6.length;
                for (int i6 = 0; i6 < length6; i6++) {
                    items.add(strArr6[i6]);
                }
                return;
            }
            case 6: {
                String[] strArr7 = faceWords;
                int length7 = strArr7.length;
                for (int i7 = 0; i7 < length7; i7++) {
                    items.add(strArr7[i7]);
                }
                return;
            }
            case 7: {
                String[] strArr8 = partyWords;
                int length8 = strArr8.length;
                for (int i8 = 0; i8 < length8; i8++) {
                    items.add(strArr8[i8]);
                }
                return;
            }
            case 8: {
                String[] strArr9 = musicWords;
                int length9 = strArr9.length;
                for (int i9 = 0; i9 < length9; i9++) {
                    items.add(strArr9[i9]);
                }
                return;
            }
            case 9: {
                String[] strArr10 = sportsWords;
                int length10 = strArr10.length;
                for (int i10 = 0; i10 < length10; i10++) {
                    items.add(strArr10[i10]);
                }
                return;
            }
            case 10: {
                String[] strArr11 = excitedWords;
                int length11 = strArr11.length;
                for (int i11 = 0; i11 < length11; i11++) {
                    items.add(strArr11[i11]);
                }
                return;
            }
            // Any index outside 0 to 10, negatives included, adds nothing and leaves items as it
            // was.
            default:
                return;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Dereferences inflater so that a null argument fails here with a NullPointerException,
        // before any inflation.
        inflater.getClass();
        // attachToRoot is false because the framework attaches the returned view to container
        // itself.
        final View inflate = inflater.inflate(R.layout.fragment_text_tools_japanese_emotions, container, false);
        // These eleven names run in the same order as the cases of loadCategory. Reordering one
        // without the other would show one category's name over another's entries.
        categoryNames = new String[]{getString(R.string.happy), getString(R.string.love), getString(R.string.sad), getString(R.string.animals), getString(R.string.sleep), getString(R.string.fear), getString(R.string.face), getString(R.string.party), getString(R.string.music), getString(R.string.sports), getString(R.string.excited)};
        final RecyclerView listView = (RecyclerView) inflate.findViewById(R.id.list_view_EF);
        View findViewById = inflate.findViewById(R.id.spiny);
        // A layout without the spiny view fails here with a NullPointerException, before the cast.
        findViewById.getClass();
        spinner = (Spinner) findViewById;
        // Each name is drawn with the spinner_item_chooser layout. This local shadows the adapter
        // field, which holds the list adapter instead.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_item_chooser, categoryNames);
        Spinner spinner = this.spinner;
        if (spinner == null) {
            PropertyChecks.throwUninitialized("");
            throw null;
        }
        spinner.setAdapter(adapter);
        Spinner spinner2 = this.spinner;
        if (spinner2 == null) {
            PropertyChecks.throwUninitialized("");
            throw null;
        }
        // Registered after setAdapter, so the listener is attached to a spinner that already holds
        // all eleven names.
        spinner2.setOnItemSelectedListener(new SpinnerSelectionListener(this, 15));
        // Fills items with the happyWords entries before the list adapter exists. This matches the
        // spinner's first selection, position 0, so the list is not empty on first display.
        loadCategory(0);
        ArrayList<String> arrayList = items;
        // The adapter receives the same list object that loadCategory appends to.
        this.adapter = new JapaneseEmotionsAdapter(arrayList);

        // A RecyclerView lays out no items without a layout manager; LinearLayoutManager stacks
        // them vertically by default.
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        JapaneseEmotionsAdapter adapter4 = this.adapter;
        if (adapter4 != null) {
            listView.setAdapter(adapter4);
            return inflate;
        } else {
            PropertyChecks.throwUninitialized("");
            throw null;
        }
    }

    /**
     * The word arrays are instance field initializers, so they are filled when the fragment is
     * constructed, before onCreateView can call loadCategory.
     */
    public final String[] happyWords = {
            "(^▽^)", "(＾▽＾)", "(*^‿^*)",
            "(≧◡≦)", "(◕‿◕)", "(^_^)",
            "(＾◡＾)", "(•‿•)", "(◠‿◠)",
            "(ᵔᴥᵔ)", "(´∀｀)", "(＾ω＾)", "(^ω^)",
            "(*´▽`*)",
            "(≧▽≦)",
            "(´｡• ᵕ •｡`)", "(o^▽^o)", "(⌒▽⌒)",
            "(＾ｖ＾)", "(✿◠‿◠)", "(◕ᴗ◕✿)",
            "(｡◕‿◕｡)", "(^ー^)", "(＾＿＾)",
            "(￣▽￣)", "(*^▽^*)", "ヽ(・∀・)ﾉ", "(´ω｀)",
            "(^o^)", "(◡‿◡✿)", "٩(◕‿◕｡)۶", "(☆▽☆)", "(⁀ᗢ⁀)",
            "(*＾▽＾)／", "(^∇^)", "＼(^o^)／", "(o´▽`o)",
            "(´• ω •`)", "(ﾉ◕ヮ◕)ﾉ",
            "(*≧ω≦*)", "(^人^)",
            "(๑˃ᴗ˂)ﻭ", "(ᗒᗨᗕ)", "(◔◡◔)", "(≧∇≦)/",
            "(˘▽˘)", "(｀▽´)", "(^_−)☆"};

    public final String[] loveWords = {
            "(♡˙︶˙♡)", "(´∀｀)♡",
            "(◍•ᴗ•◍)❤", "(♥ω♥*)",
            "(*♡∀♡)", "(灬º‿º灬)♡",
            "(´ε｀ )♡", "(っ˘з(˘⌣˘ )", "♡(｡- ω -)",
            "(≧◡≦) ♡", "(´｡• ω •｡`) ♡", "(*˘︶˘*).｡.:*♡",
            "(✿ ♥‿♥)", "( ˘⌣˘)♡(˘⌣˘ )", "(◕‿◕)♡",
            "♡( ◡‿◡ )", "(´• ω •`) ♡", "(ღ˘⌣˘ღ)",
            "(ɔˆз(ˆ⌣ˆc)", "(ﾉ´ з `)ノ",
            "(´ ω `♡)", "♥(ˆ⌣ˆԅ)", "(。・//ε//・。)",
            "(*^3^)/~☆", "(づ￣ ³￣)づ", "(っ´ω`)ﾉ♡",
            "♡＼(￣▽￣)／♡", "(˘ε˘)", "(♡°▽°♡)",
            "(´,,•ω•,,)♡"};

    public final String[] sadWords = {
            "(╥﹏╥)", "(T_T)", "(ಥ﹏ಥ)",
            "(；＿；)", "(っ˘̩╭╮˘̩)っ", "(´；ω；`)", "(ノ_<。)", "(μ_μ)",
            "(╯︵╰,)", "(ಥ_ಥ)", "(｡•́︿•̀｡)", "(个_个)",
            "(;へ:)", "(T▽T)",
            "(╥_╥)", "(-_-。)",
            "(︶︹︺)", "(ᗒᗣᗕ)՞",
            "(´-ω-`)", "(｡╯︵╰｡)", "(Ｔ▽Ｔ)",
            "(´；д；`)"};

    public final String[] animalsWords = {
            "(=^･ω･^=)", "(^・ω・^ )", "(=①ω①=)",
            "( =ω=)..nyaa", "(^◕ᴥ◕^)", "∪＾ェ＾∪",
            "∪･ω･∪", "U^ｪ^U", "( ´(ｴ)ˋ )",
            "ʕ •ᴥ•ʔ", "ʕ·ᴥ·ʔ", "ʕ ᵔᴥᵔ ʔ",
            "(・⊝・)", "／(≧ x ≦)＼", "／(･ × ･)＼",
            "＼(^・⊝・^)／", "∠(ﾟ∈ﾟ)", "くコ:彡", "Ｃ:。ミ",
            "<・ )))><<", "~>°)～～～～", ">°))))彡",
            "( ・∋・)", "(°)#))<<", "(=ↀωↀ=)"};

    public final String[] sleepWords = {
            "(－_－) zzZ", "(∪｡∪)｡｡｡zzZ",
            "(￣o￣) zzZZzzZZ", "(-ω-) zzZ", "(＿ ＿*) Z z z",
            "(x . x) ~~zzZ", "(￣ρ￣)..zzZZ", "( ˘ω˘ )ｽﾔｧ…", "(×_×)⌒☆zzZ",
            "(ᴗ˳ᴗ)", "(-.-)Zzz...", "(¦3[▓▓]"};

    public final String[] fearWords = {
            "(ノωヽ)", "(／。＼)",
            "(ﾉ_ヽ)", "..・ヾ(。＞＜)シ", "(″ロ゛)",
            "(;;;*_*)", "(・人・)",
            "＼(〇_ｏ)／", "(/ω＼)", "(/_＼)",
            "〜(＞＜)〜"};

    public final String[] faceWords = {
            "(￣ヘ￣)", "(¬_¬)",
            "(－‸ლ)", "(￣～￣)",
            "(・_・ヾ", "(・・ ) ?",
            "(◎ ◎)", "(⊙_⊙)", "(￢_￢)",
            "(ʘ‿ʘ)", "(•_•)"};

    public final String[] partyWords = {
            "ヽ(⌐■_■)ノ♪♬",
            "(ﾉ^ヮ^)ﾉ*:・ﾟ✧", "＼(＾▽＾)／",
            "ヽ(*⌒▽⌒*)ﾉ", "(☞ﾟヮﾟ)☞", "☆*:.｡.o(≧▽≦)o.｡.:*☆",
            "(ノ^_^)ノ", "ヾ(＾∇＾)",
            "(/^▽^)/",
            "٩(｡•́‿•̀｡)۶", "＼(≧▽≦)／",
            "(ﾉ≧∀≦)ﾉ", "ヽ(^。^)丿",
            "o(≧▽≦)o"};

    public final String[] musicWords = {
            "ヾ(´〇`)ﾉ♪♪♪",
            "ヽ(o´∀`)ﾉ♪♬", "♪ヽ(^^ヽ)♪",
            "♬♫♪◖(● o ●)◗♪♫♬", "(ˇ▽ˇ)ノ♪♬♫", "♪♪♪ ヽ(ˇ∀ˇ )ゞ",
            "(ﾉ≧∀≦)ﾉ ♪", "(〜￣▽￣)〜",
            "┌(ㆆ㉨ㆆ)ʃ", "♪(┌・。・)┌",
            "ヾ(⌐■_■)ノ♪",
            "(~˘▽˘)~", "~(˘▽˘~)",
            "♪～(￣ε￣)",
            "♪(๑ᴖ◡ᴖ๑)♪", "ヽ(゜∇゜)ノ♪",
            "♪(´ε｀ )",
            "♫ヽ(゜∇゜ヽ)♪", "(っ˘ڡ˘ς)♪"};

    public final String[] sportsWords = {
            "( ^^)p_____|_o____q(^^ )",
            "(／o^)/ °⊥ ＼(^o＼)",
            "(ﾉ-_-)ﾉ ~┻━┻", "(๑•̀ㅂ•́)و✧",
            "ᕦ(ò_óˇ)ᕤ",
            "─=≡Σ((( つ•̀ω•́)つ",
            "(ง •̀_•́)ง",
            "ヽ(ﾟДﾟ)ﾉ ⚽",
            "(ﾉ°▽°)ﾉ ⌒〇"};

    public final String[] excitedWords = {
            "(ﾉ◕ヮ◕)ﾉ*:･ﾟ✧", "＼(◎o◎)／",
            "(☆ω☆)", "(⊙ω⊙)", "ヽ(°〇°)ﾉ",
            "(°ロ°) !", "(*°▽°*)",
            "(o_O) !", "(ﾟoﾟ;",
            "w(°ｏ°)w",
            "(°o°)", "ヽ(´▽`)/",
            "＼(★ω★)／", "(゜゜)!", "(☆▽☆)!",
            "ヽ(≧□≦)ノ", "(ノ°∀°)ノ",
            "(*≧▽≦)",
            "o(≧o≦)o", "＼(ﾟｰﾟ＼)"};
}
