/*
 * Holds an integer-tagged Transformer and a method that fills an AdapterRegistry with
 * class-to-adapter pairings. Two shared objects exist: DEFAULT_INSTANCE, built with kind 1 when
 * the class is initialised, and instance, which stays null until ensureInstance creates one with
 * kind 0. apply returns its input cast to byte[] whatever the kind, so the tag never changes the
 * result. configure ignores kind and both shared fields. It only reads each adapter's INSTANCE and
 * passes it on, so the first call also initialises every adapter class that has not yet been
 * loaded.
 */
package app.core2;

import registry.AdapterRegistry;
import app.sidesheet.SideSheetEdgeHelper;
import app.slideshow.BitmapScaler;
import transform.Transformer;

public final class ConfigInstance implements Transformer {
   /**
    * Filled lazily by ensureInstance and null until then, so readers must call ensureInstance
    * first or handle null; it is public and not final, so other code can also replace it.
    */
   public static ConfigInstance instance;
   /**
    * Created eagerly during class initialisation and kept apart from instance: it carries kind 1,
    * while ensureInstance builds a different object with kind 0.
    */
   public static final ConfigInstance DEFAULT_INSTANCE = new ConfigInstance(1);
   /**
    * Selects the branch in apply: 2 has its own case, and every other value, including the 0 and 1
    * used by the shared objects, falls to default; both branches return the same cast.
    */
   public final int kind;

   /**
    * Any int is accepted without checks; only 2 is treated specially by apply, and even that case
    * gives the same result as the rest.
    */
   public ConfigInstance(int kind) {
      this.kind = kind;
   }

   /**
    * Synchronized on the ConfigInstance class, so two threads calling at once cannot both see null
    * and build two objects; later calls leave the field as is while it is non-null.
    */
   public static synchronized void ensureInstance() {
      if (instance == null) {
         // Kind 0 takes the default branch of apply, exactly as DEFAULT_INSTANCE's kind 1 does.
         instance = new ConfigInstance(0);
      }

   }

   @Override
   public Object apply(Object input) {
      // No conversion happens: both paths return the same reference cast to byte[]. A null input
      // comes back as null, and a non-null input that is not a byte[] throws ClassCastException;
      // for example, passing a String fails for any kind.
      switch (this.kind) {
         case 2:
            return (byte[])input;
         default:
            return (byte[])input;
      }
   }

   // Registers the adapter used for each encoded type.
   public void configure(AdapterRegistry registry) {
      // Each call pairs a class literal with that adapter class's INSTANCE singleton. Reading
      // INSTANCE forces the adapter class to be initialised if it has not been, so the first run
      // of configure also executes static blocks such as those of the SavedStateRegistrar classes.
      registry.register(EventRecord.class, EventRecordAdapter.INSTANCE);
      registry.register(ClientInfo.class, ClientInfoAdapter.INSTANCE);
      registry.register(DeviceRecord.class, DeviceRecordAdapter.INSTANCE);
      registry.register(OptionsRecord.class, OptionsRecordAdapter.INSTANCE);
      registry.register(ModelRecord.class, ModelRecordAdapter.INSTANCE);
      registry.register(TimingRecord.class, TimingRecordAdapter.INSTANCE);
      registry.register(BackendSessionInfo.class, BackendSessionInfoAdapter.INSTANCE);
      registry.register(SessionDetails.class, SessionDetailsAdapter.INSTANCE);
      registry.register(ErrorRecord.class, ErrorRecordAdapter.INSTANCE);
      // StatusRecord is paired with SavedStateRegistrarFour rather than an adapter named after it.
      // That adapter's adapt throws for every value, so any call to adapt through this pairing
      // ends in an exception. Reading its INSTANCE here also runs its static block, which hands
      // ActionBinding ids 1 and 2 for ActionKey to r_2.
      registry.register(StatusRecord.class, SavedStateRegistrarFour.INSTANCE);
      registry.register(LaunchRecord.class, LaunchRecordAdapter.INSTANCE);
      registry.register(StartAccepted.class, StartAcceptedAdapter.INSTANCE);
      registry.register(StopGateway.class, StopGatewayAdapter.INSTANCE);
      registry.register(PayloadRecord.class, PayloadRecordAdapter.INSTANCE);
      registry.register(ResultRecord.class, ResultRecordAdapter.INSTANCE);
      registry.register(SourceRecord.class, SourceRecordAdapter.INSTANCE);
      registry.register(TargetRecord.class, TargetRecordAdapter.INSTANCE);
      registry.register(ImageInfo.class, ImageInfoAdapter.INSTANCE);
      registry.register(ImageFormat.class, ImageFormatAdapter.INSTANCE);
      registry.register(ImageSize.class, ImageSizeAdapter.INSTANCE);
      registry.register(LanguageInfo.class, LanguageInfoAdapter.INSTANCE);
      registry.register(AppInfo.class, AppInfoAdapter.INSTANCE);
      registry.register(LocaleInfo.class, LocaleInfoAdapter.INSTANCE);
      registry.register(InputRecord.class, InputRecordAdapter.INSTANCE);
      registry.register(OutputRecord.class, OutputRecordAdapter.INSTANCE);
      registry.register(DetectorOptions.class, DetectorOptionsAdapter.INSTANCE);
      registry.register(DetectorResult.class, DetectorResultAdapter.INSTANCE);
      // BitmapScaler comes in through its import from app.slideshow, while BitmapScalerAdapter has
      // no import and so is looked up in app.core2.
      registry.register(BitmapScaler.class, BitmapScalerAdapter.INSTANCE);
      registry.register(FrameInfo.class, FrameInfoAdapter.INSTANCE);
      registry.register(FrameStats.class, FrameStatsAdapter.INSTANCE);
      registry.register(FrameTiming.class, FrameTimingAdapter.INSTANCE);
      registry.register(CacheInfo.class, CacheInfoAdapter.INSTANCE);
      registry.register(DownloadInfo.class, DownloadInfoAdapter.INSTANCE);
      registry.register(ReadyCallback.class, ReadyCallbackAdapter.INSTANCE);
      registry.register(DownloadStatus.class, DownloadStatusAdapter.INSTANCE);
      registry.register(DownloadError.class, DownloadErrorAdapter.INSTANCE);
      registry.register(RemoteModelInfo.class, RemoteModelInfoAdapter.INSTANCE);
      registry.register(LocalModelInfo.class, LocalModelInfoAdapter.INSTANCE);
      registry.register(FeatureInfo.class, FeatureInfoAdapter.INSTANCE);
      registry.register(FeatureFlags.class, FeatureFlagsAdapter.INSTANCE);
      registry.register(PipelineInfo.class, PipelineInfoAdapter.INSTANCE);
      registry.register(PipelineStats.class, PipelineStatsAdapter.INSTANCE);
      registry.register(PipelineError.class, PipelineErrorAdapter.INSTANCE);
      registry.register(LatencyInfo.class, LatencyInfoAdapter.INSTANCE);
      registry.register(MemoryInfo.class, MemoryInfoAdapter.INSTANCE);
      registry.register(SelectorComposables.class, SelectorComposablesAdapter.INSTANCE);
      registry.register(WebViewAndTextFieldHelpers.class, WebViewAndTextFieldHelpersAdapter.INSTANCE);
      registry.register(AccessRecord.class, AccessRecordAdapter.INSTANCE);
      registry.register(AlreadyCancelled.class, AlreadyCancelledAdapter.INSTANCE);
      registry.register(PreServiceSession.class, PreServiceSessionAdapter.INSTANCE);
      registry.register(OfflineSession.class, OfflineSessionAdapter.INSTANCE);
      registry.register(ContextInfo.class, ContextInfoAdapter.INSTANCE);
      registry.register(ContextStats.class, ContextStatsAdapter.INSTANCE);
      registry.register(ContextError.class, ContextErrorAdapter.INSTANCE);
      registry.register(ContextOptions.class, ContextOptionsAdapter.INSTANCE);
      registry.register(PaneContentKt.class, PaneContentKtAdapter.INSTANCE);
      registry.register(ComposeWidgets.class, ComposeWidgetsAdapter.INSTANCE);
      registry.register(TimelineItem.class, TimelineItemAdapter.INSTANCE);
      registry.register(FormField.class, FormFieldAdapter.INSTANCE);
      registry.register(BatchInfo.class, BatchInfoAdapter.INSTANCE);
      registry.register(BatchStats.class, BatchStatsAdapter.INSTANCE);
      registry.register(PageStateNonEmpty.class, PageStateNonEmptyAdapter.INSTANCE);
      registry.register(PageStateEmpty.class, PageStateEmptyAdapter.INSTANCE);
      registry.register(QueueInfo.class, QueueInfoAdapter.INSTANCE);
      registry.register(UploadInfo.class, UploadInfoAdapter.INSTANCE);
      registry.register(UploadResult.class, UploadResultAdapter.INSTANCE);
      registry.register(RequestInfo.class, RequestInfoAdapter.INSTANCE);
      registry.register(ResponseInfo.class, ResponseInfoAdapter.INSTANCE);
      registry.register(ConnectionInfo.class, ConnectionInfoAdapter.INSTANCE);
      registry.register(SettingsSnapshot.class, SettingsSnapshotAdapter.INSTANCE);
      registry.register(TextFieldKt.class, TextFieldKtAdapter.INSTANCE);
      registry.register(ButtonKt.class, ButtonKtAdapter.INSTANCE);
      registry.register(SettingsProviderHelpers.class, SettingsProviderHelpersAdapter.INSTANCE);
      registry.register(NetworkInfo.class, NetworkInfoAdapter.INSTANCE);
      registry.register(VerificationSuccess.class, VerificationSuccessAdapter.INSTANCE);
      registry.register(MaskItem.class, MaskItemAdapter.INSTANCE);
      registry.register(TrackSelection.class, TrackSelectionAdapter.INSTANCE);
      registry.register(GooglePayHelpers.class, GooglePayHelpersAdapter.INSTANCE);
      registry.register(BatteryInfo.class, BatteryInfoAdapter.INSTANCE);
      registry.register(WebViewFactoryLoader.class, WebViewFactoryLoaderAdapter.INSTANCE);
      registry.register(ThermalInfo.class, ThermalInfoAdapter.INSTANCE);
      registry.register(StorageInfo.class, StorageInfoAdapter.INSTANCE);
      registry.register(WindowCallbackWrapper.class, WindowCallbackWrapperAdapter.INSTANCE);
      registry.register(PermissionInfo.class, PermissionInfoAdapter.INSTANCE);
      registry.register(ClassIdsKt.class, ClassIdsKtAdapter.INSTANCE);
      // SideSheetEdgeHelper comes from app.sidesheet through its import. It and BitmapScaler are
      // the two keys named by imports; all other keys are found in app.core2.
      registry.register(SideSheetEdgeHelper.class, SideSheetEdgeHelperAdapter.INSTANCE);
      registry.register(VerificationError.class, VerificationErrorAdapter.INSTANCE);
      registry.register(VideoPlaylistMapper.class, VideoPlaylistMapperAdapter.INSTANCE);
      registry.register(DragCallback.class, DragCallbackAdapter.INSTANCE);
      registry.register(ConfigUtils.class, ConfigUtilsAdapter.INSTANCE);
      registry.register(SegmentsKt.class, SegmentsKtAdapter.INSTANCE);
      registry.register(SnackbarFormatter.class, SnackbarFormatterAdapter.INSTANCE);
      registry.register(ScreenInfo.class, ScreenInfoAdapter.INSTANCE);
      registry.register(OrientationInfo.class, OrientationInfoAdapter.INSTANCE);
      registry.register(VerificationSession.class, VerificationSessionAdapter.INSTANCE);
      registry.register(SensorInfo.class, SensorInfoAdapter.INSTANCE);
      registry.register(SessionController.class, SessionControllerAdapter.INSTANCE);
      registry.register(ActivityState.class, ActivityStateAdapter.INSTANCE);
      registry.register(CameraInfo.class, CameraInfoAdapter.INSTANCE);
      registry.register(LensInfo.class, LensInfoAdapter.INSTANCE);
      registry.register(ExposureInfo.class, ExposureInfoAdapter.INSTANCE);
      registry.register(MetadataParser.class, MetadataParserAdapter.INSTANCE);
      registry.register(PaymentCheckboxes.class, PaymentCheckboxesAdapter.INSTANCE);
      registry.register(AudioInfo.class, AudioInfoAdapter.INSTANCE);
      registry.register(CodecInfo.class, CodecInfoAdapter.INSTANCE);
      registry.register(HeadersKt.class, HeadersKtAdapter.INSTANCE);
      registry.register(EglUtils.class, EglUtilsAdapter.INSTANCE);
      registry.register(EncoderInfo.class, EncoderInfoAdapter.INSTANCE);
      registry.register(DecoderInfo.class, DecoderInfoAdapter.INSTANCE);
      registry.register(RenderInfo.class, RenderInfoAdapter.INSTANCE);
      registry.register(GpuInfo.class, GpuInfoAdapter.INSTANCE);
      registry.register(CancelRequest.class, CancelRequestAdapter.INSTANCE);
      registry.register(ActiveSession.class, ActiveSessionAdapter.INSTANCE);
      registry.register(HttpMethodsKt.class, HttpMethodsKtAdapter.INSTANCE);
      registry.register(PaymentMethodsKt.class, PaymentMethodsKtAdapter.INSTANCE);
      registry.register(ShaderInfo.class, ShaderInfoAdapter.INSTANCE);
      // DraftsJsonMapper is abstract and has only static methods, so no object of that exact class
      // can be created; the key is just its class literal.
      registry.register(DraftsJsonMapper.class, DraftsJsonMapperAdapter.INSTANCE);
      registry.register(ListItemState.class, ListItemStateAdapter.INSTANCE);
      registry.register(TextureInfo.class, TextureInfoAdapter.INSTANCE);
      registry.register(FormHeaderView.class, FormHeaderViewAdapter.INSTANCE);
      registry.register(SavedPaymentMethodKt.class, SavedPaymentMethodKtAdapter.INSTANCE);
      registry.register(PaymentMethodMappingKt.class, PaymentMethodMappingKtAdapter.INSTANCE);
      registry.register(TextActionsFragment.class, TextActionsFragmentAdapter.INSTANCE);
      registry.register(ByteStreams.class, ByteStreamsAdapter.INSTANCE);
      registry.register(TrackingInfo.class, TrackingInfoAdapter.INSTANCE);
      registry.register(PointerResolver.class, PointerResolverAdapter.INSTANCE);
      registry.register(ViewUtilsKt.class, ViewUtilsKtAdapter.INSTANCE);
      registry.register(EasingHelper.class, EasingHelperAdapter.INSTANCE);
      registry.register(GestureInfo.class, GestureInfoAdapter.INSTANCE);
      registry.register(TouchInfo.class, TouchInfoAdapter.INSTANCE);
      registry.register(ServiceGraph.class, ServiceGraphAdapter.INSTANCE);
      registry.register(EffectUtils.class, EffectUtilsAdapter.INSTANCE);
      registry.register(ColorKt.class, ColorKtAdapter.INSTANCE);
      // CardBrandKt goes to SavedStateRegistrarOne, whose static block binds ids 1, 2 and 3 to
      // ActionKey and whose adapt throws for every value.
      registry.register(CardBrandKt.class, SavedStateRegistrarOne.INSTANCE);
      registry.register(StringFormatter.class, StringFormatterAdapter.INSTANCE);
      registry.register(AdActivityDetectorKt.class, AdActivityDetectorKtAdapter.INSTANCE);
      registry.register(ScrollInfo.class, ScrollInfoAdapter.INSTANCE);
      registry.register(LayoutInfo.class, LayoutInfoAdapter.INSTANCE);
      registry.register(LayoutStats.class, LayoutStatsAdapter.INSTANCE);
      registry.register(LayoutError.class, LayoutErrorAdapter.INSTANCE);
      registry.register(ActionCallbackA.class, ActionCallbackAAdapter.INSTANCE);
      registry.register(EasingUtils.class, EasingUtilsAdapter.INSTANCE);
      registry.register(PageInfo.class, PageInfoAdapter.INSTANCE);
      registry.register(PageStats.class, PageStatsAdapter.INSTANCE);
      registry.register(PaymentLauncherFactory.class, PaymentLauncherFactoryAdapter.INSTANCE);
      registry.register(ButtonShrinkAnimation.class, ButtonShrinkAnimationAdapter.INSTANCE);
      registry.register(NavigationInfo.class, NavigationInfoAdapter.INSTANCE);
      registry.register(RouteInfo.class, RouteInfoAdapter.INSTANCE);
      registry.register(UriUtilsKt.class, UriUtilsKtAdapter.INSTANCE);
      registry.register(LinkInfo.class, LinkInfoAdapter.INSTANCE);
      registry.register(CameraOrientationUtil.class, CameraOrientationUtilAdapter.INSTANCE);
      registry.register(CoroutineHelper.class, CoroutineHelperAdapter.INSTANCE);
      registry.register(ClickInfo.class, ClickInfoAdapter.INSTANCE);
      registry.register(ImpressionInfo.class, ImpressionInfoAdapter.INSTANCE);
      // OneDimensionalWriter goes to SavedStateRegistrarThree. Its bindings match
      // SavedStateRegistrarOne's ids 1, 2 and 3, but it assigns INSTANCE inside its static block
      // instead of in a field initialiser.
      registry.register(OneDimensionalWriter.class, SavedStateRegistrarThree.INSTANCE);
      registry.register(IoUtilsKt.class, IoUtilsKtAdapter.INSTANCE);
      registry.register(StartupInfo.class, StartupInfoAdapter.INSTANCE);
      registry.register(AppInit.class, AppInitAdapter.INSTANCE);
      registry.register(ServiceLease.class, ServiceLeaseAdapter.INSTANCE);
      registry.register(LicenseInfo.class, LicenseInfoAdapter.INSTANCE);
      registry.register(PaymentMethodFilter.class, PaymentMethodFilterAdapter.INSTANCE);
      registry.register(AccountInfo.class, AccountInfoAdapter.INSTANCE);
      registry.register(ContactPayloadBuilder.class, ContactPayloadBuilderAdapter.INSTANCE);
      registry.register(ProfileInfo.class, ProfileInfoAdapter.INSTANCE);
      registry.register(VerificationCache.class, VerificationCacheAdapter.INSTANCE);
      registry.register(TokenInfo.class, TokenInfoAdapter.INSTANCE);
      registry.register(ConsentInfo.class, ConsentInfoAdapter.INSTANCE);
      registry.register(AudioItem.class, AudioItemAdapter.INSTANCE);
      registry.register(PurchaseInfo.class, PurchaseInfoAdapter.INSTANCE);
      registry.register(PriceInfo.class, PriceInfoAdapter.INSTANCE);
      registry.register(LinkAccountHelper.class, LinkAccountHelperAdapter.INSTANCE);
      registry.register(VideoItem.class, VideoItemAdapter.INSTANCE);
      registry.register(TextItem.class, TextItemAdapter.INSTANCE);
      registry.register(OfferInfo.class, OfferInfoAdapter.INSTANCE);
      registry.register(ViewModelUtils.class, ViewModelUtilsAdapter.INSTANCE);
      registry.register(ExperimentInfo.class, ExperimentInfoAdapter.INSTANCE);
      registry.register(VariantInfo.class, VariantInfoAdapter.INSTANCE);
      registry.register(WindowCompatUtil.class, WindowCompatUtilAdapter.INSTANCE);
      registry.register(RolloutInfo.class, RolloutInfoAdapter.INSTANCE);
      registry.register(TargetingInfo.class, TargetingInfoAdapter.INSTANCE);
      registry.register(ValidationHelpers.class, ValidationHelpersAdapter.INSTANCE);
      registry.register(SchedulerInfo.class, SchedulerInfoAdapter.INSTANCE);
      registry.register(GeometryUtils.class, GeometryUtilsAdapter.INSTANCE);
      registry.register(TaskUtils.class, TaskUtilsAdapter.INSTANCE);
      registry.register(WrappedValue.class, WrappedValueAdapter.INSTANCE);
      registry.register(ElementItem.class, ElementItemAdapter.INSTANCE);
      registry.register(CloseUtils.class, CloseUtilsAdapter.INSTANCE);
      registry.register(RetryInfo.class, RetryInfoAdapter.INSTANCE);
      registry.register(ConfirmDialog.class, ConfirmDialogAdapter.INSTANCE);
      registry.register(DeviceUtils.class, DeviceUtilsAdapter.INSTANCE);
      registry.register(KoinScopeKt.class, KoinScopeKtAdapter.INSTANCE);
      registry.register(BackoffInfo.class, BackoffInfoAdapter.INSTANCE);
      registry.register(TimeoutInfo.class, TimeoutInfoAdapter.INSTANCE);
      registry.register(ComposeDialogs.class, ComposeDialogsAdapter.INSTANCE);
      registry.register(PaymentSheetTopBarKt.class, PaymentSheetTopBarKtAdapter.INSTANCE);
      registry.register(CrashInfo.class, CrashInfoAdapter.INSTANCE);
      registry.register(ColorItem.class, ColorItemAdapter.INSTANCE);
      registry.register(ApplicationCallback.class, ApplicationCallbackAdapter.INSTANCE);
      registry.register(StorageUris.class, StorageUrisAdapter.INSTANCE);
      // Registrations run in source order, so an exception from any adapter's class initialisation
      // stops the list at that line and leaves every later pairing unregistered.
      registry.register(DefaultPaymentRegistrar.class, DefaultPaymentRegistrarAdapter.INSTANCE);
   }
}
