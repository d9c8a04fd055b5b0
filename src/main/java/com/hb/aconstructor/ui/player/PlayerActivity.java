/*
 * Hosts a study player fragment for one course and feeds it data from two chained network
 * requests. onCreate installs an EnterpriseStudyViewFactoryFragment, reads courseId from the
 * intent extras and requests the course detail. Replies arrive through onNetworkResult. The detail
 * reply is stored and triggers a courseware request, and that reply gets per-courseware progress
 * from the stored detail before it goes to the fragment. The requested orientation changes three
 * times: at creation, from the platform type, and from the last-played courseware's type. The
 * activity is registered on EventBus from onCreate to onDestroy, where progress-change events
 * schedule a delayed ProgressRefresher.
 */
package com.hb.aconstructor.ui.player;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.hb.aconstructor.HBAConstructorApplication;
import com.hb.aconstructor.R;
import com.hb.aconstructor.data.manager.InstanceManager;
import com.hb.aconstructor.helper.ActivityHelper;
import com.hb.aconstructor.UserSession;
import com.hb.aconstructor.net.interfaces.CourseApi;
import com.hb.aconstructor.net.interfaces.InterfaceParam;
import com.hb.aconstructor.net.interfaces.NetworkMsg;
import com.hb.aconstructor.net.model.ResultObject;
import com.hb.aconstructor.net.model.course.DetailCourseWareModel;
import com.hb.aconstructor.net.model.course.GetCourseDetailResultData;
import com.hb.aconstructor.ui.BaseFragmentActivity;
import com.hb.common.android.util.Log;
import com.hb.studycontrol.StudyConfig;
import com.hb.studycontrol.net.model.Event.EventChangedCourseProgress;
import com.hb.studycontrol.net.model.study.CourseWareModel;
import com.hb.studycontrol.net.model.study.GetCourseWareListResultData;
import com.hb.studycontrol.ui.EnterpriseStudyViewFactoryFragment;

import java.util.List;

import org.android.eventbus.eventbus.EventBus;
import org.android.eventbus.eventbus.Subcriber;

public class PlayerActivity extends BaseFragmentActivity {

	private ActivityHelper activityHelper;
	private GetCourseDetailResultData courseDetail;
	String courseId;
	private boolean isHidden = false;
	
	/**
	 * Starts true, is cleared in readIntentExtras when the platform type is 5, and is passed to
	 * the fragment's setData.
	 */
	boolean isPortrait = true;
	
	/**
	 * These three flags are passed unchanged to the fragment in onCourseWareListResult.
	 */
	boolean isAutoPlay = false;
	boolean isCompleted = false;
	boolean displayPlayerBg = false;
	/**
	 * The change listener is attached before the transaction is committed. Because commit is
	 * asynchronous, the fragment may not be attached yet when it is first used.
	 */
	private void initStudyFragment(){
		studyViewFragment = new EnterpriseStudyViewFactoryFragment();
		studyViewFragment.setOnStudyPlayerChangeListener(new PlayerChangeListener(this));
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.id_study_view, studyViewFragment,"");
		ft.commit();
		
	}
	
	
	private Context context = this;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Portrait is the default here; readIntentExtras and onCourseWareListResult can each
		// override it later.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		
		setContentView(R.layout.activity_player);
		
		Log.e("home", "onCreatePlayerActivity");
		
		// Must run before readIntentExtras, because the network replies that request triggers call
		// into studyViewFragment and would hit null otherwise.
		initStudyFragment();
		
		readIntentExtras();
		
		       //注册方法
        EventBus.getDefault().register(this);               

		activityHelper = ActivityHelper.init(this);
		
		
	}
	

	
	
	@Subcriber(tag=".EventChangedCourseProgress")
	public void onEventChangedCourseProgress(EventChangedCourseProgress event){
		
		// Each event queues its own ProgressRefresher 30000 ms later on the application-wide
		// handler, so three events in quick succession queue three refreshers.
		HBAConstructorApplication.getHandler().postDelayed(new ProgressRefresher(this),30000L);
	}

	
	/**
	 * onNetworkResult routes getCourseDetailData results here. It keeps the detail for later
	 * progress lookups and asks for the first courseware in the list.
	 */
	private void onCourseDetailResult(ResultObject result){
		int code = result.getHead().getCode();
		if(code == InterfaceParam.SUCCESS){
			GetCourseDetailResultData data = ResultObject.getData(result, GetCourseDetailResultData.class);
			if(data == null)
				return;
			courseDetail = data;
			// Only the first courseware's id is sent. The reply returns as
			// NetworkMsg.getCourseWare.
			List<DetailCourseWareModel> courseList = data.getCourseWareList();
			if(courseList != null && courseList.size() > 0){
				String classId = UserSession.getInstance().getCurrentClass().getId();
				String userId = UserSession.getUserId();
				// This local shadows the courseId field, which keeps the value from the intent.
				String courseId = data.getCourseId();
				String courseWareId = courseList.get(0).getCourseWareId();

				CourseApi.getCourseWare(mHandlerNetwork, userId, classId, courseId, courseWareId);
			}
			
		}
	}
	
	private void loadCourseDetail(String courseId){
		lockLoadData();
		String classId = UserSession.getInstance().getCurrentClass().getId();
		String userId = UserSession.getUserId();
		// The reply comes back through mHandlerNetwork to onNetworkResult as
		// NetworkMsg.getCourseDetailData.
		CourseApi.getCourseDetailData(mHandlerNetwork, userId, classId, courseId);
	}
	
	
	
	private void readIntentExtras(){
		Bundle bundle = getIntent().getExtras();
		if(bundle != null){

			// Bundle.getString returns null when the key is absent, and that null is then sent as
			// the course id.
			courseId = bundle.getString("courseId");
			loadCourseDetail(courseId);

			int pt = StudyConfig.getInstance().getStudyPlatformType();
			if(pt == 5){
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				isPortrait = false;
			}

		}
		
		
		
	
	}
	
	// 1 selects portrait, 0 selects landscape
	private void setScreenOrientation(int type){
		if (type == 1) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		} else if (type == 0) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}
	
	//初始化后第一次启动课件
	GetCourseWareListResultData courseWareResult;
	private void onCourseWareListResult(ResultObject result){
		int code = result.getHead().getCode();
		if(code == InterfaceParam.SUCCESS){
			GetCourseWareListResultData data = ResultObject.getData(result, GetCourseWareListResultData.class);
			// Progress values come from the stored detail, so a courseware reply that arrives
			// without one is dropped.
			if(data == null || courseDetail == null)
				return;
			for(CourseWareModel m : data.getCourseWarePlayList()){

				
				// Looks up each playlist entry's progress in the detail by its courseware id.
				m.setProgress(courseDetail.getCourseWareProgress(m.getCourseWareId()));
			}
			courseWareResult = data;
			
			CourseWareModel cwl = data.getCourseWareModelById(data.getLastPlayCourseWareId());
			if(cwl != null){
				// A course type of 1 requests portrait, and any other type requests landscape. If
				// the last-played id is not in the list, the orientation is left as it was.
				setScreenOrientation(cwl.getCourseType() == 1 ? 1 : 0);
			}
				
			String classId = UserSession.getInstance().getCurrentClass().getId();
			String userId = UserSession.getUserId();
			
			// Any exception from the fragment is printed rather than propagated, so the fragment
			// keeps whatever data it had before.
			try {
				studyViewFragment.setDisplayPlayerBg(displayPlayerBg);
				studyViewFragment.setData(userId, classId, data.getCourseId(), 
						data.getLastPlayCourseWareId(), data,isAutoPlay,isPortrait,isCompleted);

			} catch (Exception e) {
				e.printStackTrace();
			}
			

		}
	}

	
	
	
	@Override
	protected void onNetworkResult(int messageWhat, Object result) {
		// Null results are ignored, and message codes other than getCourseDetailData and
		// getCourseWare fall through the switch.
		if(result == null)
			return;
		switch (messageWhat) {
		case NetworkMsg.getCourseDetailData:
			onCourseDetailResult((ResultObject)result);
			break;
		case NetworkMsg.getCourseWare:
			onCourseWareListResult((ResultObject)result);
			break;
		}
	}
	

	protected Handler handler = new PlayerHandler(this);
	
	EnterpriseStudyViewFactoryFragment studyViewFragment;
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
	}

	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The fragment sees every key press first. Its result is ignored and the activity's
		// default handling always follows.
		studyViewFragment.onKeyDown(keyCode,event);
		
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onStop() {
		super.onStop();
		
		// Runs on every stop, including when the app moves to the background, and records this
		// course with false.
		InstanceManager.getInstances().addCourseManage(courseId, false);
	}
    


	@Override
	protected void onDestroy() {
		super.onDestroy();
        //解除注册
        EventBus.getDefault().unregister(this);  

	}
	
}
