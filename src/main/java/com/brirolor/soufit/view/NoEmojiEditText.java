/*
 * EditText that undoes multi-character insertions containing characters its check flags, such as
 * emoji. It also deletes characters in the CJK Unified Ideographs range and shows a dialog.
 * beforeTextChanged saves the text and cursor, onTextChanged restores the saved text when an
 * inserted block fails the check, and afterTextChanged strips ideographs. The resetText flag keeps
 * the restoring setText call from being checked again.
 */
package com.brirolor.soufit.view;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.brirolor.soufit.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ys.module.toast.ToastTool;

/**
 * @ Describe   去除输入的中文和emoji 等特殊表情编辑框
 */
public class NoEmojiEditText extends AppCompatEditText {

    /**
     * A snapshot of the text from just before the current change. It is used to roll back an
     * insertion that was rejected.
     */
    private String inputAfterText;
    /**
     * Set just before the text is restored with setText. The next onTextChanged sees it, clears it
     * and skips its check, so the restore is not filtered again.
     */
    private boolean resetText;
    private int cursorPos;
    private Context mContext;

    /**
     * Set when an ideograph is deleted and cleared only by the dialog's confirm button. The dialog
     * is shown only while this flag is set.
     */
    private   boolean isEdit = false;

    private QMUIDialog qmuiDialog;



    public NoEmojiEditText(Context context) {
        super(context);
        mContext = context;
        initEditText();
        // The same dialog is built in each constructor. Its confirm action clears isEdit before
        // dismissing.
        qmuiDialog  = new QMUIDialog.MessageDialogBuilder(mContext)
                .setMessage(mContext.getString(R.string.edit_error_hint_text))
                .addAction(R.string.text_confirm,   (dialog, index) -> {
                    isEdit = false;
                    dialog.dismiss();
                }).create();
    }

    public NoEmojiEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initEditText();
        qmuiDialog  = new QMUIDialog.MessageDialogBuilder(mContext)
                .setMessage(mContext.getString(R.string.edit_error_hint_text))
                .addAction(R.string.text_confirm,   (dialog, index) -> {
                    isEdit = false;
                    dialog.dismiss();
                }).create();
    }

    public NoEmojiEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initEditText();
        qmuiDialog  = new QMUIDialog.MessageDialogBuilder(mContext)
                .setMessage(mContext.getString(R.string.edit_error_hint_text))
                .addAction(R.string.text_confirm,   (dialog, index) -> {
                    isEdit = false;
                    dialog.dismiss();
                }).create();
    }

    private void initEditText() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!resetText) {
                    cursorPos = NoEmojiEditText.this.getSelectionEnd();
                    // 这里用s.toString()而不直接用s是因为如果用s，
                    // 那么，inputAfterText和s在内存中指向的是同一个地址，s改变了，
                    // inputAfterText也就改变了，那么表情过滤就失败了
                    inputAfterText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!resetText) {
                    //如果是粘贴文本,before=0;删除时count=0
                    if (before == 0&&count>=2) {
                        // Only the inserted block, s[start, start+count), is checked, not the
                        // whole text.
                        if (containsEmoji(s.subSequence(start, start + count).toString())) {
                            resetText = true;
                            ToastTool.showNormalShort(getContext(),mContext.getString(R.string.no_emoji_edit_text));
                            //是表情符号就将文本还原为输入表情符号之前的内容
                            NoEmojiEditText.this.setText(inputAfterText);
                            CharSequence text = NoEmojiEditText.this.getText();
                            if (text instanceof Spannable) {
                                Spannable spanText = (Spannable) text;
                                // After the restore the cursor moves to the end of the text. The
                                // saved cursorPos is not used here.
                                Selection.setSelection(spanText, text.length());
                            }
                        }
                    }
                } else {
                    resetText = false;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    for(int index=0;index<s.length();index++){//迭代文件输入内容
                        char c = s.charAt(index);
                        // 0x4E00 to 0x9FFF is the CJK Unified Ideographs block. Editing the
                        // Editable here fires the watcher again for that deletion.
                        if(c >= 0x4E00 && c <= 0X9FFF){
                            s.delete(index,index+1);
                            isEdit = true;
                        }
                    }

                    if (isEdit){
                        // The isShowing check stops a second dialog from stacking when later edits
                        // happen while the first one is open.
                        if (!qmuiDialog.isShowing()){
                            qmuiDialog.show();
                        }
                    }
                }
            }
        });

    }
    //判断是否含有emoji表情
    public static boolean containsEmoji(String source) {
        // Returns true as soon as any char falls outside the ranges that isEmojiCharacter accepts.
        // An empty string returns false.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是Emoji
     */

    private static boolean isEmojiCharacter(char codePoint) {
        // Returns true for tab, line feed, carriage return and NUL. It also returns true for chars
        // in 0x20 to 0xD7FF and 0xE000 to 0xFFFD. Surrogate halves (0xD800 to 0xDFFF) and 0xFFFE
        // to 0xFFFF return false, so containsEmoji reports them. Because a char cannot exceed
        // 0xFFFF, the last range never matches.
        return (codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }


}
