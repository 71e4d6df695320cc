package o2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * 底部弹出的对话框页面（material BottomSheetDialogFragment）；对话框按钮点击后 dismiss() 关闭
 */
public class BottomDialogFragment extends BottomSheetDialogFragment {
}
