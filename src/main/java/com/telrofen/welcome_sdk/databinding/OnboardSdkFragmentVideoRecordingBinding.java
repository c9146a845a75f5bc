/*
 * Inflates the video-recording screen's layout and gives callers a typed reference to each of its
 * required child views. The static inflate method creates the view tree, then looks up every
 * required child by id in a fixed order, and passes them all to the private constructor, which
 * only stores them. getRoot hands back the inflated root so a host can place it on screen. If any
 * required child is absent, no binding is built and a NullPointerException names the first id not
 * found. The include with id speechToTextInstructions is exposed as its own nested binding rather
 * than as a plain view.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.commons.ui.WaveformAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Holds one reference per required child of the layout, each assigned only in the constructor and
 * only after inflate has confirmed the view exists, so code holding an instance can use the fields
 * without null checks. Implementing ViewBinding lets generic host code ask for the root through
 * getRoot without knowing this class.
 */
public final class OnboardSdkFragmentVideoRecordingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to ConstraintLayout by inflate; the same object is also stored
   * in selfieFragmentRoot, so the two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnAllowAudioPermission;

  @NonNull
  public final IncodeButton btnAudioPermissionQuitProcess;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeButton btnSecondaryContinue;

  @NonNull
  public final OverlayWithHoleImageView cameraOverlay;

  @NonNull
  private FrameLayout cameraPreview;

  @NonNull
  public final ImageView circleMainAnchor;

  @NonNull
  public final LinearLayout containerFeedbackIdBackCamera;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references together, so
   * showing or hiding this one view toggles the whole audio permission set of views at once;
   * groupAudioPermission below works the same way for the screen recording views.
   */
  @NonNull
  public final Group groupAudioPermission;

  @NonNull
  public final Group groupScreenRecordingPermission;

  @NonNull
  private IncodeImageView idFaceCapture;

  @NonNull
  private ImageView imgAudioPermissionTutorial;

  @NonNull
  private ImageView imgAudioPermissionWarning;

  @NonNull
  private ImageView imgScreenRecordingPermissionTutorial;

  @NonNull
  public final ImageView ivBaseGrayCircleCameraOutline;

  @NonNull
  public final ImageView ivBlurFrame;

  @NonNull
  public final ImageView ivCameraSwitch;

  @NonNull
  public final ImageView ivCameraSwitchOverlay;

  @NonNull
  public final ImageView ivDashedCircleCameraOutline;

  @NonNull
  public final ImageView ivFailCircleCameraOutline;

  @NonNull
  public final ImageView ivFailContinueCircleCameraOutline;

  @NonNull
  public final IncodeImageView ivFeedbackIcon;

  @NonNull
  public final ImageView ivGrayCircleCameraOutline;

  @NonNull
  public final ImageView ivSuccessCameraOutline;

  @NonNull
  public final IncodeImageView ivTapToAnswerResult;

  @NonNull
  public final ImageView ivVSLogoTop;

  @NonNull
  private IncodeImageView ivVoiceConsentFaceMatchError;

  @NonNull
  private LinearLayout layoutFeedbackTop;

  @NonNull
  public final FrameLayout layoutFeedbackTopLenses;

  @NonNull
  public final FrameLayout layoutFeedbackTopMask;

  @NonNull
  public final ConstraintLayout layoutTapToAnswer;

  @NonNull
  public final LinearLayout layoutTapToAnswerProcessing;

  @NonNull
  public final LinearLayout layoutTapToAnswerResult;

  @NonNull
  public final LinearLayout layoutVoiceConsentFaceMatchError;

  @NonNull
  public final LinearLayout layoutVoiceConsentFaceRecognition;

  @NonNull
  public final LinearLayout layoutWaveform;

  /**
   * A ConstraintLayout Guideline is a positioning reference that other children are constrained
   * to; it draws nothing itself, and moving it shifts every view anchored to it.
   */
  @NonNull
  private Guideline onboardSdkGuideline2;

  @NonNull
  public final ImageView passportOverlay;

  @NonNull
  public final ImageView placeholderFace;

  @NonNull
  public final ImageView placeholderId;

  @NonNull
  public final ImageView placeholderPassport;

  @NonNull
  private ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarIdScanBackCamera;

  @NonNull
  public final ProgressBar progressBarIdScanFrontCamera;

  /**
   * Not a separate child: inflate fills this with the root view itself, so changes made through it
   * affect the same view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout selfieFragmentRoot;

  @NonNull
  public final ProgressBar selfieProgressBar;

  /**
   * Typed as the nested layout's binding, not as a View, so callers reach the included layout's
   * children through this object's own fields.
   */
  @NonNull
  public final OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding speechToTextInstructions;

  @NonNull
  public final ConstraintLayout tapToAnswerContent;

  @NonNull
  private IncodeTextView tvAudioPermissionTitle;

  @NonNull
  public final IncodeTextView tvCameraSwitchTitle;

  @NonNull
  public final IncodeTextView tvCustom;

  @NonNull
  public final IncodeTextView tvFeedbackBottom;

  @NonNull
  public final IncodeTextView tvFeedbackCenter;

  @NonNull
  public final IncodeTextView tvFeedbackIdBackCamera;

  @NonNull
  public final IncodeTextView tvFeedbackIdFrontCamera;

  @NonNull
  public final IncodeTextView tvFeedbackTopLenses;

  @NonNull
  public final IncodeTextView tvFeedbackTopMask;

  @NonNull
  private IncodeTextView tvRecording;

  @NonNull
  public final IncodeTextView tvScreenRecordingPermissionSubtitle;

  @NonNull
  private IncodeTextView tvScreenRecordingPermissionTitle;

  @NonNull
  public final IncodeTextView tvSpeechInstructions;

  @NonNull
  public final IncodeTextView tvTapToAnswerResult;

  @NonNull
  private IncodeTextView tvVoiceConsentFaceMatchErrorDescription;

  @NonNull
  public final IncodeTextView tvVoiceConsentFaceScanInstructions;

  @NonNull
  public final WaveformAnimationView waveformAnimation;

  /**
   * Only stores the views it is given and checks nothing; every argument has already been checked
   * for null by inflate. Many parameters share a type, such as the long run of ImageView values,
   * so passing two of them in swapped positions would still compile yet wire the fields to the
   * wrong views.
   */
  private OnboardSdkFragmentVideoRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnAllowAudioPermission,
      @NonNull IncodeButton btnAudioPermissionQuitProcess, @NonNull ImageView btnClose,
      @NonNull IncodeButton btnContinue, @NonNull IncodeButton btnSecondaryContinue,
      @NonNull OverlayWithHoleImageView cameraOverlay, @NonNull FrameLayout cameraPreview,
      @NonNull ImageView circleMainAnchor, @NonNull LinearLayout containerFeedbackIdBackCamera,
      @NonNull Group groupAudioPermission, @NonNull Group groupScreenRecordingPermission,
      @NonNull IncodeImageView idFaceCapture, @NonNull ImageView imgAudioPermissionTutorial,
      @NonNull ImageView imgAudioPermissionWarning,
      @NonNull ImageView imgScreenRecordingPermissionTutorial,
      @NonNull ImageView ivBaseGrayCircleCameraOutline, @NonNull ImageView ivBlurFrame,
      @NonNull ImageView ivCameraSwitch, @NonNull ImageView ivCameraSwitchOverlay,
      @NonNull ImageView ivDashedCircleCameraOutline,
      @NonNull ImageView ivFailCircleCameraOutline,
      @NonNull ImageView ivFailContinueCircleCameraOutline, @NonNull IncodeImageView ivFeedbackIcon,
      @NonNull ImageView ivGrayCircleCameraOutline, @NonNull ImageView ivSuccessCameraOutline,
      @NonNull IncodeImageView ivTapToAnswerResult, @NonNull ImageView ivVSLogoTop,
      @NonNull IncodeImageView ivVoiceConsentFaceMatchError,
      @NonNull LinearLayout layoutFeedbackTop, @NonNull FrameLayout layoutFeedbackTopLenses,
      @NonNull FrameLayout layoutFeedbackTopMask, @NonNull ConstraintLayout layoutTapToAnswer,
      @NonNull LinearLayout layoutTapToAnswerProcessing,
      @NonNull LinearLayout layoutTapToAnswerResult,
      @NonNull LinearLayout layoutVoiceConsentFaceMatchError,
      @NonNull LinearLayout layoutVoiceConsentFaceRecognition,
      @NonNull LinearLayout layoutWaveform, @NonNull Guideline onboardSdkGuideline2,
      @NonNull ImageView passportOverlay, @NonNull ImageView placeholderFace,
      @NonNull ImageView placeholderId, @NonNull ImageView placeholderPassport,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarIdScanBackCamera,
      @NonNull ProgressBar progressBarIdScanFrontCamera,
      @NonNull ConstraintLayout selfieFragmentRoot, @NonNull ProgressBar selfieProgressBar,
      @NonNull OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding speechToTextInstructions,
      @NonNull ConstraintLayout tapToAnswerContent,
      @NonNull IncodeTextView tvAudioPermissionTitle,
      @NonNull IncodeTextView tvCameraSwitchTitle, @NonNull IncodeTextView tvCustom,
      @NonNull IncodeTextView tvFeedbackBottom, @NonNull IncodeTextView tvFeedbackCenter,
      @NonNull IncodeTextView tvFeedbackIdBackCamera,
      @NonNull IncodeTextView tvFeedbackIdFrontCamera,
      @NonNull IncodeTextView tvFeedbackTopLenses, @NonNull IncodeTextView tvFeedbackTopMask,
      @NonNull IncodeTextView tvRecording,
      @NonNull IncodeTextView tvScreenRecordingPermissionSubtitle,
      @NonNull IncodeTextView tvScreenRecordingPermissionTitle,
      @NonNull IncodeTextView tvSpeechInstructions, @NonNull IncodeTextView tvTapToAnswerResult,
      @NonNull IncodeTextView tvVoiceConsentFaceMatchErrorDescription,
      @NonNull IncodeTextView tvVoiceConsentFaceScanInstructions,
      @NonNull WaveformAnimationView waveformAnimation) {
    // Each field is assigned from the parameter of the same name, so the mapping stays correct
    // only while the argument order in inflate matches this parameter order.
    this.rootView = rootView;
    this.btnAllowAudioPermission = btnAllowAudioPermission;
    this.btnAudioPermissionQuitProcess = btnAudioPermissionQuitProcess;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnSecondaryContinue = btnSecondaryContinue;
    this.cameraOverlay = cameraOverlay;
    this.cameraPreview = cameraPreview;
    this.circleMainAnchor = circleMainAnchor;
    this.containerFeedbackIdBackCamera = containerFeedbackIdBackCamera;
    this.groupAudioPermission = groupAudioPermission;
    this.groupScreenRecordingPermission = groupScreenRecordingPermission;
    this.idFaceCapture = idFaceCapture;
    this.imgAudioPermissionTutorial = imgAudioPermissionTutorial;
    this.imgAudioPermissionWarning = imgAudioPermissionWarning;
    this.imgScreenRecordingPermissionTutorial = imgScreenRecordingPermissionTutorial;
    this.ivBaseGrayCircleCameraOutline = ivBaseGrayCircleCameraOutline;
    this.ivBlurFrame = ivBlurFrame;
    this.ivCameraSwitch = ivCameraSwitch;
    this.ivCameraSwitchOverlay = ivCameraSwitchOverlay;
    this.ivDashedCircleCameraOutline = ivDashedCircleCameraOutline;
    this.ivFailCircleCameraOutline = ivFailCircleCameraOutline;
    this.ivFailContinueCircleCameraOutline = ivFailContinueCircleCameraOutline;
    this.ivFeedbackIcon = ivFeedbackIcon;
    this.ivGrayCircleCameraOutline = ivGrayCircleCameraOutline;
    this.ivSuccessCameraOutline = ivSuccessCameraOutline;
    this.ivTapToAnswerResult = ivTapToAnswerResult;
    this.ivVSLogoTop = ivVSLogoTop;
    this.ivVoiceConsentFaceMatchError = ivVoiceConsentFaceMatchError;
    this.layoutFeedbackTop = layoutFeedbackTop;
    this.layoutFeedbackTopLenses = layoutFeedbackTopLenses;
    this.layoutFeedbackTopMask = layoutFeedbackTopMask;
    this.layoutTapToAnswer = layoutTapToAnswer;
    this.layoutTapToAnswerProcessing = layoutTapToAnswerProcessing;
    this.layoutTapToAnswerResult = layoutTapToAnswerResult;
    this.layoutVoiceConsentFaceMatchError = layoutVoiceConsentFaceMatchError;
    this.layoutVoiceConsentFaceRecognition = layoutVoiceConsentFaceRecognition;
    this.layoutWaveform = layoutWaveform;
    this.onboardSdkGuideline2 = onboardSdkGuideline2;
    this.passportOverlay = passportOverlay;
    this.placeholderFace = placeholderFace;
    this.placeholderId = placeholderId;
    this.placeholderPassport = placeholderPassport;
    this.progressBar = progressBar;
    this.progressBarIdScanBackCamera = progressBarIdScanBackCamera;
    this.progressBarIdScanFrontCamera = progressBarIdScanFrontCamera;
    this.selfieFragmentRoot = selfieFragmentRoot;
    this.selfieProgressBar = selfieProgressBar;
    this.speechToTextInstructions = speechToTextInstructions;
    this.tapToAnswerContent = tapToAnswerContent;
    this.tvAudioPermissionTitle = tvAudioPermissionTitle;
    this.tvCameraSwitchTitle = tvCameraSwitchTitle;
    this.tvCustom = tvCustom;
    this.tvFeedbackBottom = tvFeedbackBottom;
    this.tvFeedbackCenter = tvFeedbackCenter;
    this.tvFeedbackIdBackCamera = tvFeedbackIdBackCamera;
    this.tvFeedbackIdFrontCamera = tvFeedbackIdFrontCamera;
    this.tvFeedbackTopLenses = tvFeedbackTopLenses;
    this.tvFeedbackTopMask = tvFeedbackTopMask;
    this.tvRecording = tvRecording;
    this.tvScreenRecordingPermissionSubtitle = tvScreenRecordingPermissionSubtitle;
    this.tvScreenRecordingPermissionTitle = tvScreenRecordingPermissionTitle;
    this.tvSpeechInstructions = tvSpeechInstructions;
    this.tvTapToAnswerResult = tvTapToAnswerResult;
    this.tvVoiceConsentFaceMatchErrorDescription = tvVoiceConsentFaceMatchErrorDescription;
    this.tvVoiceConsentFaceScanInstructions = tvVoiceConsentFaceScanInstructions;
    this.waveformAnimation = waveformAnimation;
  }

  /**
   * Returns the same root object on every call; it is the view a host attaches to its container,
   * and it carries every child referenced by this binding.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Builds a binding from the layout resource: inflates it, finds each required child, and returns
   * a fully populated instance, or throws if the layout lacks any of them. The parent may be null;
   * when given, it is only used to size the root, not to attach it.
   */
  @NonNull
  public static OnboardSdkFragmentVideoRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false for attachToParent means the returned root is not yet in the parent's
    // hierarchy, so the caller must add it, usually by returning getRoot from the host's view
    // creation.
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_video_recording, parent, false);
    // Every required child is looked up in turn; a missing one leaves the block and is reported below.
    int id;
    // Every failed lookup leaves this labeled block with break, which skips the return and lands
    // on the error handling after it; only a run where all lookups succeed reaches the constructor
    // call.
    missingId: {
      // The id is stored before each lookup so that, on a break, the variable still holds the id
      // that was not found and the error message can name it.
      id = R.id.btnAllowAudioPermission;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // if the layout declared a different view class under this id, a ClassCastException would be
      // thrown here rather than the missing-view error.
      IncodeButton btnAllowAudioPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowAudioPermission == null) {
        break missingId;
      }

      id = R.id.btnAudioPermissionQuitProcess;
      IncodeButton btnAudioPermissionQuitProcess = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioPermissionQuitProcess == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSecondaryContinue;
      IncodeButton btnSecondaryContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryContinue == null) {
        break missingId;
      }

      id = R.id.cameraOverlay;
      OverlayWithHoleImageView cameraOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cameraOverlay == null) {
        break missingId;
      }

      // Resource ids written with underscores, such as camera_preview, are bound to camelCase
      // names, so renaming the id in the layout means changing this lookup, not the field name.
      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.circleMainAnchor;
      ImageView circleMainAnchor = ViewBindings.findChildViewById(rootView, id);
      if (circleMainAnchor == null) {
        break missingId;
      }

      id = R.id.containerFeedbackIdBackCamera;
      LinearLayout containerFeedbackIdBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (containerFeedbackIdBackCamera == null) {
        break missingId;
      }

      // A Group is itself a view in the tree, so it is found by id like any other child; a missing
      // Group stops construction just as a missing button would.
      id = R.id.groupAudioPermission;
      Group groupAudioPermission = ViewBindings.findChildViewById(rootView, id);
      if (groupAudioPermission == null) {
        break missingId;
      }

      id = R.id.groupScreenRecordingPermission;
      Group groupScreenRecordingPermission = ViewBindings.findChildViewById(rootView, id);
      if (groupScreenRecordingPermission == null) {
        break missingId;
      }

      id = R.id.idFaceCapture;
      IncodeImageView idFaceCapture = ViewBindings.findChildViewById(rootView, id);
      if (idFaceCapture == null) {
        break missingId;
      }

      id = R.id.imgAudioPermissionTutorial;
      ImageView imgAudioPermissionTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioPermissionTutorial == null) {
        break missingId;
      }

      id = R.id.imgAudioPermissionWarning;
      ImageView imgAudioPermissionWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioPermissionWarning == null) {
        break missingId;
      }

      id = R.id.imgScreenRecordingPermissionTutorial;
      ImageView imgScreenRecordingPermissionTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imgScreenRecordingPermissionTutorial == null) {
        break missingId;
      }

      id = R.id.ivBaseGrayCircleCameraOutline;
      ImageView ivBaseGrayCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseGrayCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivBlurFrame;
      ImageView ivBlurFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurFrame == null) {
        break missingId;
      }

      id = R.id.ivCameraSwitch;
      ImageView ivCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSwitch == null) {
        break missingId;
      }

      id = R.id.ivCameraSwitchOverlay;
      ImageView ivCameraSwitchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSwitchOverlay == null) {
        break missingId;
      }

      id = R.id.ivDashedCircleCameraOutline;
      ImageView ivDashedCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivDashedCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivFailCircleCameraOutline;
      ImageView ivFailCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivFailCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivFailContinueCircleCameraOutline;
      ImageView ivFailContinueCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivFailContinueCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivFeedbackIcon;
      IncodeImageView ivFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.ivGrayCircleCameraOutline;
      ImageView ivGrayCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivGrayCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivSuccessCameraOutline;
      ImageView ivSuccessCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessCameraOutline == null) {
        break missingId;
      }

      id = R.id.iv_tap_to_answer_result;
      IncodeImageView ivTapToAnswerResult = ViewBindings.findChildViewById(rootView, id);
      if (ivTapToAnswerResult == null) {
        break missingId;
      }

      id = R.id.ivVSLogoTop;
      ImageView ivVSLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivVSLogoTop == null) {
        break missingId;
      }

      id = R.id.ivVoiceConsentFaceMatchError;
      IncodeImageView ivVoiceConsentFaceMatchError = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceConsentFaceMatchError == null) {
        break missingId;
      }

      id = R.id.layoutFeedbackTop;
      LinearLayout layoutFeedbackTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedbackTop == null) {
        break missingId;
      }

      id = R.id.layoutFeedbackTopLenses;
      FrameLayout layoutFeedbackTopLenses = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedbackTopLenses == null) {
        break missingId;
      }

      id = R.id.layoutFeedbackTopMask;
      FrameLayout layoutFeedbackTopMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedbackTopMask == null) {
        break missingId;
      }

      id = R.id.layoutTapToAnswer;
      ConstraintLayout layoutTapToAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTapToAnswer == null) {
        break missingId;
      }

      id = R.id.layoutTapToAnswerProcessing;
      LinearLayout layoutTapToAnswerProcessing = ViewBindings.findChildViewById(rootView, id);
      if (layoutTapToAnswerProcessing == null) {
        break missingId;
      }

      id = R.id.layoutTapToAnswerResult;
      LinearLayout layoutTapToAnswerResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutTapToAnswerResult == null) {
        break missingId;
      }

      id = R.id.layoutVoiceConsentFaceMatchError;
      LinearLayout layoutVoiceConsentFaceMatchError = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceConsentFaceMatchError == null) {
        break missingId;
      }

      id = R.id.layoutVoiceConsentFaceRecognition;
      LinearLayout layoutVoiceConsentFaceRecognition = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceConsentFaceRecognition == null) {
        break missingId;
      }

      id = R.id.layoutWaveform;
      LinearLayout layoutWaveform = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaveform == null) {
        break missingId;
      }

      // Even though the guideline draws nothing, it is still required: if the layout drops it,
      // inflate fails at this point with its id in the message.
      id = R.id.onboard_sdk_guideline2;
      Guideline onboardSdkGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (onboardSdkGuideline2 == null) {
        break missingId;
      }

      id = R.id.passportOverlay;
      ImageView passportOverlay = ViewBindings.findChildViewById(rootView, id);
      if (passportOverlay == null) {
        break missingId;
      }

      id = R.id.placeholderFace;
      ImageView placeholderFace = ViewBindings.findChildViewById(rootView, id);
      if (placeholderFace == null) {
        break missingId;
      }

      id = R.id.placeholderId;
      ImageView placeholderId = ViewBindings.findChildViewById(rootView, id);
      if (placeholderId == null) {
        break missingId;
      }

      id = R.id.placeholderPassport;
      ImageView placeholderPassport = ViewBindings.findChildViewById(rootView, id);
      if (placeholderPassport == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarIdScanBackCamera;
      ProgressBar progressBarIdScanBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIdScanBackCamera == null) {
        break missingId;
      }

      id = R.id.progressBarIdScanFrontCamera;
      ProgressBar progressBarIdScanFrontCamera = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIdScanFrontCamera == null) {
        break missingId;
      }

      // No lookup is done for this field: findChildViewById searches only the descendants of
      // rootView, so the root itself is taken by casting it, which throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      ConstraintLayout selfieFragmentRoot = (ConstraintLayout) rootView;

      // Lookups resume after the root cast; the order still decides which id is reported when
      // several views are missing, since the first absent one in this sequence ends the block.
      id = R.id.selfieProgressBar;
      ProgressBar selfieProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (selfieProgressBar == null) {
        break missingId;
      }

      id = R.id.speechToTextInstructions;
      // The included layout's root is found as a plain View because its concrete type belongs to
      // the nested layout; only its presence is checked here.
      View speechToTextInstructions = ViewBindings.findChildViewById(rootView, id);
      if (speechToTextInstructions == null) {
        break missingId;
      }
      // The found view is wrapped by the nested binding's bind method, which resolves that
      // layout's children, and the resulting binding, not the raw view, is what the constructor
      // receives.
      OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding binding_speechToTextInstructions = OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding.bind(speechToTextInstructions);

      id = R.id.tapToAnswerContent;
      ConstraintLayout tapToAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tapToAnswerContent == null) {
        break missingId;
      }

      id = R.id.tvAudioPermissionTitle;
      IncodeTextView tvAudioPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tvCameraSwitchTitle;
      IncodeTextView tvCameraSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraSwitchTitle == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      IncodeTextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tvFeedbackBottom;
      IncodeTextView tvFeedbackBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackBottom == null) {
        break missingId;
      }

      id = R.id.tvFeedbackCenter;
      IncodeTextView tvFeedbackCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackCenter == null) {
        break missingId;
      }

      id = R.id.tvFeedbackIdBackCamera;
      IncodeTextView tvFeedbackIdBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackIdBackCamera == null) {
        break missingId;
      }

      id = R.id.tvFeedbackIdFrontCamera;
      IncodeTextView tvFeedbackIdFrontCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackIdFrontCamera == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTopLenses;
      IncodeTextView tvFeedbackTopLenses = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTopLenses == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTopMask;
      IncodeTextView tvFeedbackTopMask = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTopMask == null) {
        break missingId;
      }

      id = R.id.tvRecording;
      IncodeTextView tvRecording = ViewBindings.findChildViewById(rootView, id);
      if (tvRecording == null) {
        break missingId;
      }

      id = R.id.tvScreenRecordingPermissionSubtitle;
      IncodeTextView tvScreenRecordingPermissionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenRecordingPermissionSubtitle == null) {
        break missingId;
      }

      id = R.id.tvScreenRecordingPermissionTitle;
      IncodeTextView tvScreenRecordingPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenRecordingPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tvSpeechInstructions;
      IncodeTextView tvSpeechInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechInstructions == null) {
        break missingId;
      }

      id = R.id.tv_tap_to_answer_result;
      IncodeTextView tvTapToAnswerResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToAnswerResult == null) {
        break missingId;
      }

      id = R.id.tvVoiceConsentFaceMatchErrorDescription;
      IncodeTextView tvVoiceConsentFaceMatchErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceConsentFaceMatchErrorDescription == null) {
        break missingId;
      }

      id = R.id.tvVoiceConsentFaceScanInstructions;
      IncodeTextView tvVoiceConsentFaceScanInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceConsentFaceScanInstructions == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the next statement means every child in the
      // sequence was found.
      id = R.id.waveformAnimation;
      WaveformAnimationView waveformAnimation = ViewBindings.findChildViewById(rootView, id);
      if (waveformAnimation == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once through selfieFragmentRoot. The
      // argument order must match the constructor's parameter list exactly, because several
      // neighbouring arguments share a type and a swap would not be caught by the compiler.
      return new OnboardSdkFragmentVideoRecordingBinding((ConstraintLayout) rootView,
          btnAllowAudioPermission, btnAudioPermissionQuitProcess, btnClose, btnContinue,
          btnSecondaryContinue, cameraOverlay, cameraPreview, circleMainAnchor,
          containerFeedbackIdBackCamera, groupAudioPermission, groupScreenRecordingPermission,
          idFaceCapture, imgAudioPermissionTutorial, imgAudioPermissionWarning,
          imgScreenRecordingPermissionTutorial, ivBaseGrayCircleCameraOutline, ivBlurFrame,
          ivCameraSwitch, ivCameraSwitchOverlay, ivDashedCircleCameraOutline,
          ivFailCircleCameraOutline, ivFailContinueCircleCameraOutline, ivFeedbackIcon,
          ivGrayCircleCameraOutline, ivSuccessCameraOutline, ivTapToAnswerResult, ivVSLogoTop,
          ivVoiceConsentFaceMatchError, layoutFeedbackTop, layoutFeedbackTopLenses,
          layoutFeedbackTopMask, layoutTapToAnswer, layoutTapToAnswerProcessing,
          layoutTapToAnswerResult, layoutVoiceConsentFaceMatchError,
          layoutVoiceConsentFaceRecognition, layoutWaveform, onboardSdkGuideline2, passportOverlay,
          placeholderFace, placeholderId, placeholderPassport, progressBar,
          progressBarIdScanBackCamera, progressBarIdScanFrontCamera, selfieFragmentRoot,
          selfieProgressBar, binding_speechToTextInstructions, tapToAnswerContent,
          tvAudioPermissionTitle, tvCameraSwitchTitle, tvCustom, tvFeedbackBottom,
          tvFeedbackCenter, tvFeedbackIdBackCamera, tvFeedbackIdFrontCamera, tvFeedbackTopLenses,
          tvFeedbackTopMask, tvRecording, tvScreenRecordingPermissionSubtitle,
          tvScreenRecordingPermissionTitle, tvSpeechInstructions, tvTapToAnswerResult,
          tvVoiceConsentFaceMatchErrorDescription, tvVoiceConsentFaceScanInstructions,
          waveformAnimation);
    }
    // Reached only through a break, with id holding the first id not found. getResourceName turns
    // it into a readable name of the form package:type/entry; for example, if btnClose were absent
    // after the two earlier buttons were found, the message would end with a name ending in
    // id/btnClose.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is thrown instead of returning null, so
    // callers never receive a partly built binding and the failure surfaces at inflation rather
    // than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
