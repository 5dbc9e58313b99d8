/*
 * Drives the upload-information step of account unfreezing. initFlow stores the account type and
 * phone number and tells the view which upload items to show. uploadImage uploads each picture and
 * keeps the returned name under its slot index. submitDescription checks that the slots this
 * account type needs are filled, then sends everything in one request. The fields set by initFlow
 * and onPhoneChanged, together with uploadedPaths, are shared state, so initFlow must run before
 * the type-based checks apply.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.uploadinformation;

import android.util.SparseArray;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.response.ResponseM345;
import com.dalvonor.kuaiqian.data.captcha.CaptchaRepository;
import com.dalvonor.kuaiqian.data.captcha.CaptchaRepositoryImpl;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.oms.OmsGateway;
import com.dalvonor.kuaiqian.framework.business.oms.OmsGatewayImpl;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;
import com.dalvonor.kuaiqian.framework.util.RegexUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

final class UploadInfoPresenter implements UploadInformationContract.Presenter {
    private String accountType;
    private String phoneNumber;
    private CaptchaRepository repository = new CaptchaRepositoryImpl();
    private OmsGateway config = OmsGatewayImpl.getInstance();
    /**
     * Set by initFlow when the given phone number fails the pattern; a true value makes the number
     * typed through onPhoneChanged mandatory on submit.
     */
    private boolean phoneInvalid = false;
    private String inputCode;
    UploadInformationContract.View2 view;
	/**
	 * Maps slot index to uploaded file name: 1 is the held ID card, 2 the bank card and 3 the bank
	 * statement, matching the messages in submitDescription.
	 */
	SparseArray<String> uploadedPaths = new SparseArray<>(3);

    UploadInfoPresenter(UploadInformationContract.View2 view) {
        this.view = view;
    }


    @Override
    public final int getOptionType() {
        // Falls back to 800 whenever reading or parsing the setting throws. For example, "1024"
        // gives 1024, while "abc" or a null value makes parseInt throw, so 800 is kept.
        int maxSize=800;
		try {
            String s=config.convertSecond("uploadPhotoMaxSize");
            maxSize=Integer.parseInt(s);
        } catch (Exception ex){
        	Logger2.logException(ex);
        }
        return maxSize;
    }


	@Override
	public final void submitDescription(String description) {
		String idCardPath = uploadedPaths.get(1);
		String bankCardPath = uploadedPaths.get(2);
		String statementPath = uploadedPaths.get(3);
		boolean canSubmit = true;

		// Only the first failing check is reported. For example, type "2" with only slot 1 filled
		// stops at the bank card message.
		if (StringUtil.isEmpty(idCardPath)) {
			view.showMessageRes(R.string.please_upload_hold_id_card_img);
			canSubmit = false;

		} else if (("2".equals(accountType)|| "3".equals(accountType)) && StringUtil.isEmpty(bankCardPath)) {
			view.showMessageRes(R.string.please_upload_bank_card_img);
			canSubmit = false;

		} else if ("3".equals(accountType) && StringUtil.isEmpty(statementPath)) {
			view.showMessageRes(R.string.please_upload_bank_statement);
			canSubmit = false;

		} else if (phoneInvalid && !RegexUtil.matchesPattern("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(18[0-9])|(17[0-9])|(19[0-9]))\\d{8}$", inputCode)) {
			view.showMessageRes(R.string.please_input_phone_no);
			canSubmit = false;
		}

		if (canSubmit) {
			view.onRetry();
			// Sends the stored phone number, all three slots (null where nothing was uploaded),
			// the typed number and the description; the response's start date is passed on to the
			// result page.
			repository.queryDetailByRange(phoneNumber, uploadedPaths.get(1),
					uploadedPaths.get(2), uploadedPaths.get(3), inputCode, description, new BusinessCallback(view) {
				@Override
				public void onResult(Object result) {
					ResponseM345 r = (ResponseM345) result;
					super.onResult(r);
					view.navigateToResult(r.getStartDate());
				}
			});
		}
    }

    @Override
    public final void uploadImage(final String path, final int index) {
        view.onRetry();
        repository.uploadPicture(path,
                new BusinessCallback(view) {
                    @Override
                    public void onResult(Object result) {
                        String filename=(String)result;
                    	super.onResult(filename);
                        // Uploading again to the same index replaces the earlier name.
                        uploadedPaths.put(index, filename);
                        view.showImage(path, index);
                    }
                });
    }

    @Override
    public final void initFlow(String accountType, String phoneNumber) {
        if (EmptyUtils.isEmpty2(accountType)) {
            return;
        }
        this.accountType = accountType;
        this.phoneNumber = phoneNumber;
        phoneInvalid = !RegexUtil.matchesPattern("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(18[0-9])|(17[0-9])|(19[0-9]))\\d{8}$", phoneNumber);

        if (phoneInvalid) {
            view.showPhoneLayout();
        }

        // Type "3" gets all three items in a vertical layout, type "2" gets the ID card and bank
        // card, and type "1" gets only the ID card; any other value adds no items.
        if ("3".equals(this.accountType)) {
            view.addIdCardItem(2);
            view.addBankCardItem(2);
            view.addBankStatementItem();
            view.setUploadVertical();

        } else {
            if ("2".equals(this.accountType)) {
                view.addIdCardItem(4);
                view.addBankCardItem(4);
            }

            if ("1".equals(this.accountType)) {
                view.addIdCardItem(4);
            }
        }

    }

    @Override
    public final void onPhoneChanged(String text) {
        inputCode = text;
    }
}
