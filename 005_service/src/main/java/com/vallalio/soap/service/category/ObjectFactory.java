/*
 * Serves as the JAXB registry for the category SOAP service's namespace. It names each message
 * element with a static final QName constant. No-argument factories hand out fresh, empty message
 * and bean objects, and one-argument overloads wrap a filled object in a JAXBElement that carries
 * its element name. To build a message, a caller creates the bean, sets its fields, then wraps it
 * so the marshaller knows which root element to write. When reading, JAXB matches the incoming
 * element name against the @XmlElementDecl annotations to choose the class. The only shared data
 * are the immutable QName constants; nothing here changes after class loading.
 */
package com.vallalio.soap.service.category;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
  private final static QName _GetTemplateResponse_QNAME = new QName("http://category.service.soap.vallalio.com/", "getTemplateResponse");
  /**
   * Constants are not grouped by request/response pair, so look up partners by name. The request
   * counterpart of this one, getCategoryRuleList, is declared near the end of the list.
   */
  private final static QName _GetCategoryRuleListResponse_QNAME = new QName("http://category.service.soap.vallalio.com/", "getCategoryRuleListResponse");
  /**
   * The namespace literal is repeated in every constant and every annotation rather than shared.
   * Moving the service to another namespace means changing all of them together.
   */
  private final static QName _SetTemplate_QNAME = new QName("http://category.service.soap.vallalio.com/", "setTemplate");
  private final static QName _GetChildrenCategoryList_QNAME = new QName("http://category.service.soap.vallalio.com/", "getChildrenCategoryList");
  private final static QName _IsCategoryViewableResponse_QNAME = new QName("http://category.service.soap.vallalio.com/", "isCategoryViewableResponse");
  private final static QName _DeleteCategoryResponse_QNAME = new QName("http://category.service.soap.vallalio.com/", "deleteCategoryResponse");
  private final static QName _SetTemplateResponse_QNAME = new QName("http://category.service.soap.vallalio.com/", "setTemplateResponse");
  private final static QName _IsCategoryEditable_QNAME = new QName("http://category.service.soap.vallalio.com/", "isCategoryEditable");
  private final static QName _GetCreatableCategoryListResponse_QNAME = new QName("http://category.service.soap.vallalio.com/", "getCreatableCategoryListResponse");
  private final static QName _GetParentCategoryListResponse_QNAME = new QName("http://category.service.soap.vallalio.com/", "getParentCategoryListResponse");
  private final static QName _CanChangeWorkflow_QNAME = new QName("http://category.service.soap.vallalio.com/", "canChangeWorkflow");
  private final static QName _SetCategoryRuleResponse_QNAME = new QName("http://category.service.soap.vallalio.com/", "setCategoryRuleResponse");
  private final static QName _SetCategoryTrigger_QNAME = new QName("http://category.service.soap.vallalio.com/", "setCategoryTrigger");
  private final static QName _GetAllCategoryList_QNAME = new QName("http://category.service.soap.vallalio.com/", "getAllCategoryList");
  private final static QName _CreateCategory_QNAME = new QName("http://category.service.soap.vallalio.com/", "createCategory");
  private final static QName _GetCategoryIsValid_QNAME = new QName("http://category.service.soap.vallalio.com/", "getCategoryIsValid");
  private final static QName _GetAllCategoryListResponse_QNAME = new QName("http://category.service.soap.vallalio.com/", "getAllCategoryListResponse");
  private final static QName _GetCategoryIsValidResponse_QNAME = new QName("http://category.service.soap.vallalio.com/", "getCategoryIsValidResponse");
  private final static QName _GetTemplate_QNAME = new QName("http://category.service.soap.vallalio.com/", "getTemplate");
  /**
   * The local part is kept exactly as the operation is spelled, since element names are matched
   * character for character when unmarshalling.
   */
  private final static QName _IsCategoryCanBeHandler_QNAME = new QName("http://category.service.soap.vallalio.com/", "isCategoryCanBeHandler");
  private final static QName _RemoveRelatedCategory_QNAME = new QName("http://category.service.soap.vallalio.com/", "removeRelatedCategory");
  private final static QName _IsCategoryDeletable_QNAME = new QName("http://category.service.soap.vallalio.com/", "isCategoryDeletable");
  private final static QName _IsCategoryEditableResponse_QNAME = new QName("http://category.service.soap.vallalio.com/", "isCategoryEditableResponse");
  private final static QName _GetCreatableCategoryList_QNAME = new QName("http://category.service.soap.vallalio.com/", "getCreatableCategoryList");
  private final static QName _CreateCategoryResponse_QNAME = new QName("http://category.service.soap.vallalio.com/", "createCategoryResponse");
  private final static QName _GetAllAvailableCategoryListResponse_QNAME = new QName("http://category.service.soap.vallalio.com/", "getAllAvailableCategoryListResponse");
  private final static QName _EditCategory_QNAME = new QName("http://category.service.soap.vallalio.com/", "editCategory");
  private final static QName _SetCategoryTriggerResponse_QNAME = new QName("http://category.service.soap.vallalio.com/", "setCategoryTriggerResponse");
  private final static QName _GetAllAvailableCategoryList_QNAME = new QName("http://category.service.soap.vallalio.com/", "getAllAvailableCategoryList");
  private final static QName _HasSubcategoriesResponse_QNAME = new QName("http://category.service.soap.vallalio.com/", "hasSubcategoriesResponse");
  private final static QName _EditCategoryResponse_QNAME = new QName("http://category.service.soap.vallalio.com/", "editCategoryResponse");
  private final static QName _GetParentCategoryList_QNAME = new QName("http://category.service.soap.vallalio.com/", "getParentCategoryList");
  private final static QName _CanChangeWorkflowResponse_QNAME = new QName("http://category.service.soap.vallalio.com/", "canChangeWorkflowResponse");
  private final static QName _AddRelatedCategoryResponse_QNAME = new QName("http://category.service.soap.vallalio.com/", "addRelatedCategoryResponse");
  private final static QName _IsCategoryViewable_QNAME = new QName("http://category.service.soap.vallalio.com/", "isCategoryViewable");
  private final static QName _DeleteCategory_QNAME = new QName("http://category.service.soap.vallalio.com/", "deleteCategory");
  private final static QName _GetChildrenCategoryListResponse_QNAME = new QName("http://category.service.soap.vallalio.com/", "getChildrenCategoryListResponse");
  private final static QName _AddRelatedCategory_QNAME = new QName("http://category.service.soap.vallalio.com/", "addRelatedCategory");
  private final static QName _IsCategoryCanBeHandlerResponse_QNAME = new QName("http://category.service.soap.vallalio.com/", "isCategoryCanBeHandlerResponse");
  private final static QName _SetCategoryRule_QNAME = new QName("http://category.service.soap.vallalio.com/", "setCategoryRule");
  private final static QName _GetAvailableCategoryList_QNAME = new QName("http://category.service.soap.vallalio.com/", "getAvailableCategoryList");
  private final static QName _RemoveRelatedCategoryResponse_QNAME = new QName("http://category.service.soap.vallalio.com/", "removeRelatedCategoryResponse");
  private final static QName _GetAvailableCategoryListResponse_QNAME = new QName("http://category.service.soap.vallalio.com/", "getAvailableCategoryListResponse");
  private final static QName _HasSubcategories_QNAME = new QName("http://category.service.soap.vallalio.com/", "hasSubcategories");
  private final static QName _IsCategoryDeletableResponse_QNAME = new QName("http://category.service.soap.vallalio.com/", "isCategoryDeletableResponse");
  private final static QName _GetCategoryRuleList_QNAME = new QName("http://category.service.soap.vallalio.com/", "getCategoryRuleList");
  /**
   * Exception is the only local name that is neither an operation name nor its Response form. It
   * is also the only one starting with an upper-case letter, and since XML names are case
   * sensitive it must match exactly.
   */
  private final static QName _Exception_QNAME = new QName("http://category.service.soap.vallalio.com/", "Exception");

  /**
   * JAXB may instantiate the registry reflectively to call its factory methods, which needs this
   * public no-argument constructor. It sets nothing because the only fields are static and final.
   */
  public ObjectFactory() {
  }

  /**
   * Each no-argument factory returns a brand-new, unpopulated object on every call, with nothing
   * cached or shared between calls, so a caller may fill and send the result freely. Its element
   * wrapper is the one-argument overload of the same name, which takes the filled object.
   */
  public GetAllAvailableCategoryList createGetAllAvailableCategoryList() {
    return new GetAllAvailableCategoryList();
  }

  /**
   * Reply-side counterpart of the getCreatableCategoryList request that
   * createGetCreatableCategoryList builds. The two are wrapped under different element names.
   */
  public GetCreatableCategoryListResponse createGetCreatableCategoryListResponse() {
    return new GetCreatableCategoryListResponse();
  }

  public CategoryBean createCategoryBean() {
    return new CategoryBean();
  }

  /**
   * Reply type for getCategoryIsValid; its wrapper uses the getCategoryIsValidResponse element
   * name.
   */
  public GetCategoryIsValidResponse createGetCategoryIsValidResponse() {
    return new GetCategoryIsValidResponse();
  }

  /**
   * Factories follow neither the QName order nor request/response pairing. The request type for
   * this reply is produced by createGetAllAvailableCategoryList at the top.
   */
  public GetAllAvailableCategoryListResponse createGetAllAvailableCategoryListResponse() {
    return new GetAllAvailableCategoryListResponse();
  }

  public CreateCategoryResponse createCreateCategoryResponse() {
    return new CreateCategoryResponse();
  }

  /**
   * Creates the Exception type whose wrapper uses the upper-case Exception element. Like every
   * other no-argument factory, it returns a new instance per call.
   */
  public Exception createException() {
    return new Exception();
  }

  public GetAvailableCategoryListResponse createGetAvailableCategoryListResponse() {
    return new GetAvailableCategoryListResponse();
  }

  /**
   * Request object for setTemplate. Its reply object comes from createSetTemplateResponse, and
   * each has its own QName and wrapper.
   */
  public SetTemplate createSetTemplate() {
    return new SetTemplate();
  }

  public IsCategoryViewableResponse createIsCategoryViewableResponse() {
    return new IsCategoryViewableResponse();
  }

  /**
   * Reply type for setCategoryRule; the request side is built by createSetCategoryRule.
   */
  public SetCategoryRuleResponse createSetCategoryRuleResponse() {
    return new SetCategoryRuleResponse();
  }

  public IsCategoryDeletableResponse createIsCategoryDeletableResponse() {
    return new IsCategoryDeletableResponse();
  }

  /**
   * The name keeps the operation's spelling, isCategoryCanBeHandler, so factory, QName and
   * annotation all agree on it.
   */
  public IsCategoryCanBeHandlerResponse createIsCategoryCanBeHandlerResponse() {
    return new IsCategoryCanBeHandlerResponse();
  }

  public HasSubcategoriesResponse createHasSubcategoriesResponse() {
    return new HasSubcategoriesResponse();
  }

  public GetCategoryRuleListResponse createGetCategoryRuleListResponse() {
    return new GetCategoryRuleListResponse();
  }

  /**
   * Request object for getAvailableCategoryList, a separate element from
   * getAllAvailableCategoryList with its own QName.
   */
  public GetAvailableCategoryList createGetAvailableCategoryList() {
    return new GetAvailableCategoryList();
  }

  public SetCategoryRule createSetCategoryRule() {
    return new SetCategoryRule();
  }

  /**
   * Request object for deleteCategory. Call the one-argument createDeleteCategory on the filled
   * object to get a marshallable root element.
   */
  public DeleteCategory createDeleteCategory() {
    return new DeleteCategory();
  }

  public GetParentCategoryListResponse createGetParentCategoryListResponse() {
    return new GetParentCategoryListResponse();
  }

  public DeleteCategoryResponse createDeleteCategoryResponse() {
    return new DeleteCategoryResponse();
  }

  public EditCategoryResponse createEditCategoryResponse() {
    return new EditCategoryResponse();
  }

  /**
   * Request object for setCategoryTrigger; its reply is created by
   * createSetCategoryTriggerResponse.
   */
  public SetCategoryTrigger createSetCategoryTrigger() {
    return new SetCategoryTrigger();
  }

  public AddRelatedCategoryResponse createAddRelatedCategoryResponse() {
    return new AddRelatedCategoryResponse();
  }

  public GetTemplate createGetTemplate() {
    return new GetTemplate();
  }

  /**
   * Request side of isCategoryCanBeHandler, matching the reply type created by
   * createIsCategoryCanBeHandlerResponse.
   */
  public IsCategoryCanBeHandler createIsCategoryCanBeHandler() {
    return new IsCategoryCanBeHandler();
  }

  public CanChangeWorkflowResponse createCanChangeWorkflowResponse() {
    return new CanChangeWorkflowResponse();
  }

  public GetCategoryIsValid createGetCategoryIsValid() {
    return new GetCategoryIsValid();
  }

  /**
   * Request object for canChangeWorkflow; each call yields an independent, empty instance.
   */
  public CanChangeWorkflow createCanChangeWorkflow() {
    return new CanChangeWorkflow();
  }

  public GetCreatableCategoryList createGetCreatableCategoryList() {
    return new GetCreatableCategoryList();
  }

  public SetCategoryTriggerResponse createSetCategoryTriggerResponse() {
    return new SetCategoryTriggerResponse();
  }

  public RemoveRelatedCategoryResponse createRemoveRelatedCategoryResponse() {
    return new RemoveRelatedCategoryResponse();
  }

  public GetTemplateResponse createGetTemplateResponse() {
    return new GetTemplateResponse();
  }

  /**
   * Request object for getAllCategoryList, distinct from getAllAvailableCategoryList, which has
   * its own element and factory.
   */
  public GetAllCategoryList createGetAllCategoryList() {
    return new GetAllCategoryList();
  }

  public IsCategoryViewable createIsCategoryViewable() {
    return new IsCategoryViewable();
  }

  public GetChildrenCategoryListResponse createGetChildrenCategoryListResponse() {
    return new GetChildrenCategoryListResponse();
  }

  /**
   * Request object for hasSubcategories; its reply type comes from createHasSubcategoriesResponse.
   */
  public HasSubcategories createHasSubcategories() {
    return new HasSubcategories();
  }

  /**
   * Request object for createCategory. The factory's own name doubles the word create because
   * every factory prefixes create to the element's class name.
   */
  public CreateCategory createCreateCategory() {
    return new CreateCategory();
  }

  public IsCategoryEditableResponse createIsCategoryEditableResponse() {
    return new IsCategoryEditableResponse();
  }

  public SetTemplateResponse createSetTemplateResponse() {
    return new SetTemplateResponse();
  }

  /**
   * Request object for getCategoryRuleList, the partner of the reply constant declared first in
   * the QName list.
   */
  public GetCategoryRuleList createGetCategoryRuleList() {
    return new GetCategoryRuleList();
  }

  public IsCategoryEditable createIsCategoryEditable() {
    return new IsCategoryEditable();
  }

  public GetParentCategoryList createGetParentCategoryList() {
    return new GetParentCategoryList();
  }

  /**
   * Request object for addRelatedCategory; removeRelatedCategory has its own separate request type
   * and element.
   */
  public AddRelatedCategory createAddRelatedCategory() {
    return new AddRelatedCategory();
  }

  public RemoveRelatedCategory createRemoveRelatedCategory() {
    return new RemoveRelatedCategory();
  }

  public GetChildrenCategoryList createGetChildrenCategoryList() {
    return new GetChildrenCategoryList();
  }

  public GetAllCategoryListResponse createGetAllCategoryListResponse() {
    return new GetAllCategoryListResponse();
  }

  /**
   * Request object for editCategory; its reply is created by createEditCategoryResponse.
   */
  public EditCategory createEditCategory() {
    return new EditCategory();
  }

  /**
   * Last of the no-argument factories; from here on every create method takes a value and returns
   * a JAXBElement.
   */
  public IsCategoryDeletable createIsCategoryDeletable() {
    return new IsCategoryDeletable();
  }

  /**
   * The annotation declares a global element and ties it to this method's return type. JAXB reads
   * it when building the context, so its namespace and name must agree with the QName passed to
   * the constructor below. Example: createGetTemplateResponse(r) yields a JAXBElement named
   * getTemplateResponse in the service namespace with declared type GetTemplateResponse. It
   * marshals as a getTemplateResponse element holding r's content.
   */
  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "getTemplateResponse")
  public JAXBElement<GetTemplateResponse> createGetTemplateResponse(GetTemplateResponse value) {
    // The third constructor argument is the scope, and null makes the element global rather than
    // local to an enclosing class. The value is held as given, and a null value produces an
    // element that reports itself as nil.
    return new JAXBElement<GetTemplateResponse>(_GetTemplateResponse_QNAME, GetTemplateResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "getCategoryRuleListResponse")
  public JAXBElement<GetCategoryRuleListResponse> createGetCategoryRuleListResponse(GetCategoryRuleListResponse value) {
    return new JAXBElement<GetCategoryRuleListResponse>(_GetCategoryRuleListResponse_QNAME, GetCategoryRuleListResponse.class, null, value);
  }

  /**
   * Wraps an outgoing setTemplate request so it can be marshalled as a root element. The overload
   * is chosen by argument: the no-argument createSetTemplate returns the bare object instead.
   */
  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "setTemplate")
  public JAXBElement<SetTemplate> createSetTemplate(SetTemplate value) {
    return new JAXBElement<SetTemplate>(_SetTemplate_QNAME, SetTemplate.class, null, value);
  }

  /**
   * Wrapper for getChildrenCategoryList. The declared type passed alongside the QName tells the
   * marshaller which class mapping to apply to the value.
   */
  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "getChildrenCategoryList")
  public JAXBElement<GetChildrenCategoryList> createGetChildrenCategoryList(GetChildrenCategoryList value) {
    return new JAXBElement<GetChildrenCategoryList>(_GetChildrenCategoryList_QNAME, GetChildrenCategoryList.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "isCategoryViewableResponse")
  public JAXBElement<IsCategoryViewableResponse> createIsCategoryViewableResponse(IsCategoryViewableResponse value) {
    return new JAXBElement<IsCategoryViewableResponse>(_IsCategoryViewableResponse_QNAME, IsCategoryViewableResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "deleteCategoryResponse")
  public JAXBElement<DeleteCategoryResponse> createDeleteCategoryResponse(DeleteCategoryResponse value) {
    return new JAXBElement<DeleteCategoryResponse>(_DeleteCategoryResponse_QNAME, DeleteCategoryResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "setTemplateResponse")
  public JAXBElement<SetTemplateResponse> createSetTemplateResponse(SetTemplateResponse value) {
    return new JAXBElement<SetTemplateResponse>(_SetTemplateResponse_QNAME, SetTemplateResponse.class, null, value);
  }

  /**
   * Wrapper for the isCategoryEditable request; its reply is wrapped under
   * isCategoryEditableResponse.
   */
  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "isCategoryEditable")
  public JAXBElement<IsCategoryEditable> createIsCategoryEditable(IsCategoryEditable value) {
    return new JAXBElement<IsCategoryEditable>(_IsCategoryEditable_QNAME, IsCategoryEditable.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "getCreatableCategoryListResponse")
  public JAXBElement<GetCreatableCategoryListResponse> createGetCreatableCategoryListResponse(GetCreatableCategoryListResponse value) {
    return new JAXBElement<GetCreatableCategoryListResponse>(_GetCreatableCategoryListResponse_QNAME, GetCreatableCategoryListResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "getParentCategoryListResponse")
  public JAXBElement<GetParentCategoryListResponse> createGetParentCategoryListResponse(GetParentCategoryListResponse value) {
    return new JAXBElement<GetParentCategoryListResponse>(_GetParentCategoryListResponse_QNAME, GetParentCategoryListResponse.class, null, value);
  }

  /**
   * Wrapper for the canChangeWorkflow request. The QName constant and the annotation here both use
   * the lower-case local name.
   */
  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "canChangeWorkflow")
  public JAXBElement<CanChangeWorkflow> createCanChangeWorkflow(CanChangeWorkflow value) {
    return new JAXBElement<CanChangeWorkflow>(_CanChangeWorkflow_QNAME, CanChangeWorkflow.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "setCategoryRuleResponse")
  public JAXBElement<SetCategoryRuleResponse> createSetCategoryRuleResponse(SetCategoryRuleResponse value) {
    return new JAXBElement<SetCategoryRuleResponse>(_SetCategoryRuleResponse_QNAME, SetCategoryRuleResponse.class, null, value);
  }

  /**
   * Wrapper for setCategoryTrigger; like every wrapper here it passes a null scope, so the element
   * is global.
   */
  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "setCategoryTrigger")
  public JAXBElement<SetCategoryTrigger> createSetCategoryTrigger(SetCategoryTrigger value) {
    return new JAXBElement<SetCategoryTrigger>(_SetCategoryTrigger_QNAME, SetCategoryTrigger.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "getAllCategoryList")
  public JAXBElement<GetAllCategoryList> createGetAllCategoryList(GetAllCategoryList value) {
    return new JAXBElement<GetAllCategoryList>(_GetAllCategoryList_QNAME, GetAllCategoryList.class, null, value);
  }

  /**
   * Wrapper for createCategory. Overloading on the argument lets createCreateCategory serve both
   * as bean factory and as element wrapper.
   */
  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "createCategory")
  public JAXBElement<CreateCategory> createCreateCategory(CreateCategory value) {
    return new JAXBElement<CreateCategory>(_CreateCategory_QNAME, CreateCategory.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "getCategoryIsValid")
  public JAXBElement<GetCategoryIsValid> createGetCategoryIsValid(GetCategoryIsValid value) {
    return new JAXBElement<GetCategoryIsValid>(_GetCategoryIsValid_QNAME, GetCategoryIsValid.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "getAllCategoryListResponse")
  public JAXBElement<GetAllCategoryListResponse> createGetAllCategoryListResponse(GetAllCategoryListResponse value) {
    return new JAXBElement<GetAllCategoryListResponse>(_GetAllCategoryListResponse_QNAME, GetAllCategoryListResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "getCategoryIsValidResponse")
  public JAXBElement<GetCategoryIsValidResponse> createGetCategoryIsValidResponse(GetCategoryIsValidResponse value) {
    return new JAXBElement<GetCategoryIsValidResponse>(_GetCategoryIsValidResponse_QNAME, GetCategoryIsValidResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "getTemplate")
  public JAXBElement<GetTemplate> createGetTemplate(GetTemplate value) {
    return new JAXBElement<GetTemplate>(_GetTemplate_QNAME, GetTemplate.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "isCategoryCanBeHandler")
  public JAXBElement<IsCategoryCanBeHandler> createIsCategoryCanBeHandler(IsCategoryCanBeHandler value) {
    return new JAXBElement<IsCategoryCanBeHandler>(_IsCategoryCanBeHandler_QNAME, IsCategoryCanBeHandler.class, null, value);
  }

  /**
   * Wrapper for removeRelatedCategory, with the mirror operation addRelatedCategory declared
   * further down.
   */
  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "removeRelatedCategory")
  public JAXBElement<RemoveRelatedCategory> createRemoveRelatedCategory(RemoveRelatedCategory value) {
    return new JAXBElement<RemoveRelatedCategory>(_RemoveRelatedCategory_QNAME, RemoveRelatedCategory.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "isCategoryDeletable")
  public JAXBElement<IsCategoryDeletable> createIsCategoryDeletable(IsCategoryDeletable value) {
    return new JAXBElement<IsCategoryDeletable>(_IsCategoryDeletable_QNAME, IsCategoryDeletable.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "isCategoryEditableResponse")
  public JAXBElement<IsCategoryEditableResponse> createIsCategoryEditableResponse(IsCategoryEditableResponse value) {
    return new JAXBElement<IsCategoryEditableResponse>(_IsCategoryEditableResponse_QNAME, IsCategoryEditableResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "getCreatableCategoryList")
  public JAXBElement<GetCreatableCategoryList> createGetCreatableCategoryList(GetCreatableCategoryList value) {
    return new JAXBElement<GetCreatableCategoryList>(_GetCreatableCategoryList_QNAME, GetCreatableCategoryList.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "createCategoryResponse")
  public JAXBElement<CreateCategoryResponse> createCreateCategoryResponse(CreateCategoryResponse value) {
    return new JAXBElement<CreateCategoryResponse>(_CreateCategoryResponse_QNAME, CreateCategoryResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "getAllAvailableCategoryListResponse")
  public JAXBElement<GetAllAvailableCategoryListResponse> createGetAllAvailableCategoryListResponse(GetAllAvailableCategoryListResponse value) {
    return new JAXBElement<GetAllAvailableCategoryListResponse>(_GetAllAvailableCategoryListResponse_QNAME, GetAllAvailableCategoryListResponse.class, null, value);
  }

  /**
   * Wrapper for editCategory. The declared type EditCategory.class must match the generic type
   * argument, or the element would carry a class the registry never declared.
   */
  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "editCategory")
  public JAXBElement<EditCategory> createEditCategory(EditCategory value) {
    return new JAXBElement<EditCategory>(_EditCategory_QNAME, EditCategory.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "setCategoryTriggerResponse")
  public JAXBElement<SetCategoryTriggerResponse> createSetCategoryTriggerResponse(SetCategoryTriggerResponse value) {
    return new JAXBElement<SetCategoryTriggerResponse>(_SetCategoryTriggerResponse_QNAME, SetCategoryTriggerResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "getAllAvailableCategoryList")
  public JAXBElement<GetAllAvailableCategoryList> createGetAllAvailableCategoryList(GetAllAvailableCategoryList value) {
    return new JAXBElement<GetAllAvailableCategoryList>(_GetAllAvailableCategoryList_QNAME, GetAllAvailableCategoryList.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "hasSubcategoriesResponse")
  public JAXBElement<HasSubcategoriesResponse> createHasSubcategoriesResponse(HasSubcategoriesResponse value) {
    return new JAXBElement<HasSubcategoriesResponse>(_HasSubcategoriesResponse_QNAME, HasSubcategoriesResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "editCategoryResponse")
  public JAXBElement<EditCategoryResponse> createEditCategoryResponse(EditCategoryResponse value) {
    return new JAXBElement<EditCategoryResponse>(_EditCategoryResponse_QNAME, EditCategoryResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "getParentCategoryList")
  public JAXBElement<GetParentCategoryList> createGetParentCategoryList(GetParentCategoryList value) {
    return new JAXBElement<GetParentCategoryList>(_GetParentCategoryList_QNAME, GetParentCategoryList.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "canChangeWorkflowResponse")
  public JAXBElement<CanChangeWorkflowResponse> createCanChangeWorkflowResponse(CanChangeWorkflowResponse value) {
    return new JAXBElement<CanChangeWorkflowResponse>(_CanChangeWorkflowResponse_QNAME, CanChangeWorkflowResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "addRelatedCategoryResponse")
  public JAXBElement<AddRelatedCategoryResponse> createAddRelatedCategoryResponse(AddRelatedCategoryResponse value) {
    return new JAXBElement<AddRelatedCategoryResponse>(_AddRelatedCategoryResponse_QNAME, AddRelatedCategoryResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "isCategoryViewable")
  public JAXBElement<IsCategoryViewable> createIsCategoryViewable(IsCategoryViewable value) {
    return new JAXBElement<IsCategoryViewable>(_IsCategoryViewable_QNAME, IsCategoryViewable.class, null, value);
  }

  /**
   * Wrapper for deleteCategory; a filled DeleteCategory passed here is sent as a deleteCategory
   * element in the service namespace.
   */
  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "deleteCategory")
  public JAXBElement<DeleteCategory> createDeleteCategory(DeleteCategory value) {
    return new JAXBElement<DeleteCategory>(_DeleteCategory_QNAME, DeleteCategory.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "getChildrenCategoryListResponse")
  public JAXBElement<GetChildrenCategoryListResponse> createGetChildrenCategoryListResponse(GetChildrenCategoryListResponse value) {
    return new JAXBElement<GetChildrenCategoryListResponse>(_GetChildrenCategoryListResponse_QNAME, GetChildrenCategoryListResponse.class, null, value);
  }

  /**
   * Wrapper for addRelatedCategory, the counterpart of the removeRelatedCategory wrapper above.
   */
  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "addRelatedCategory")
  public JAXBElement<AddRelatedCategory> createAddRelatedCategory(AddRelatedCategory value) {
    return new JAXBElement<AddRelatedCategory>(_AddRelatedCategory_QNAME, AddRelatedCategory.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "isCategoryCanBeHandlerResponse")
  public JAXBElement<IsCategoryCanBeHandlerResponse> createIsCategoryCanBeHandlerResponse(IsCategoryCanBeHandlerResponse value) {
    return new JAXBElement<IsCategoryCanBeHandlerResponse>(_IsCategoryCanBeHandlerResponse_QNAME, IsCategoryCanBeHandlerResponse.class, null, value);
  }

  /**
   * Wrapper for setCategoryRule; its reply is wrapped by the setCategoryRuleResponse overload.
   */
  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "setCategoryRule")
  public JAXBElement<SetCategoryRule> createSetCategoryRule(SetCategoryRule value) {
    return new JAXBElement<SetCategoryRule>(_SetCategoryRule_QNAME, SetCategoryRule.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "getAvailableCategoryList")
  public JAXBElement<GetAvailableCategoryList> createGetAvailableCategoryList(GetAvailableCategoryList value) {
    return new JAXBElement<GetAvailableCategoryList>(_GetAvailableCategoryList_QNAME, GetAvailableCategoryList.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "removeRelatedCategoryResponse")
  public JAXBElement<RemoveRelatedCategoryResponse> createRemoveRelatedCategoryResponse(RemoveRelatedCategoryResponse value) {
    return new JAXBElement<RemoveRelatedCategoryResponse>(_RemoveRelatedCategoryResponse_QNAME, RemoveRelatedCategoryResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "getAvailableCategoryListResponse")
  public JAXBElement<GetAvailableCategoryListResponse> createGetAvailableCategoryListResponse(GetAvailableCategoryListResponse value) {
    return new JAXBElement<GetAvailableCategoryListResponse>(_GetAvailableCategoryListResponse_QNAME, GetAvailableCategoryListResponse.class, null, value);
  }

  /**
   * Wrapper for hasSubcategories. Passing null yields a nil hasSubcategories element rather than
   * an error from this method.
   */
  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "hasSubcategories")
  public JAXBElement<HasSubcategories> createHasSubcategories(HasSubcategories value) {
    return new JAXBElement<HasSubcategories>(_HasSubcategories_QNAME, HasSubcategories.class, null, value);
  }

  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "isCategoryDeletableResponse")
  public JAXBElement<IsCategoryDeletableResponse> createIsCategoryDeletableResponse(IsCategoryDeletableResponse value) {
    return new JAXBElement<IsCategoryDeletableResponse>(_IsCategoryDeletableResponse_QNAME, IsCategoryDeletableResponse.class, null, value);
  }

  /**
   * Wrapper for getCategoryRuleList, the last operation element declared before Exception.
   */
  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "getCategoryRuleList")
  public JAXBElement<GetCategoryRuleList> createGetCategoryRuleList(GetCategoryRuleList value) {
    return new JAXBElement<GetCategoryRuleList>(_GetCategoryRuleList_QNAME, GetCategoryRuleList.class, null, value);
  }

  /**
   * The declared type is the same Exception type that createException returns. A reader decoding
   * an element named Exception in this namespace therefore gets that class.
   */
  @XmlElementDecl(namespace = "http://category.service.soap.vallalio.com/", name = "Exception")
  public JAXBElement<Exception> createException(Exception value) {
    return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
  }

}
