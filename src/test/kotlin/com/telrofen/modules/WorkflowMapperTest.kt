package com.telrofen.modules

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.remote.beans.IdRank
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowModuleConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowModuleWrapper
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.GovernmentValidation
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Name
import com.telrofen.welcome_sdk.modules.NodeType
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.modules.mappers.WorkflowMapper
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Modifier

/** Workflow mode builds each module from the server's node through WorkflowMapper. */
class WorkflowMapperTest {

    private fun node(name: String, config: WorkflowModuleConfiguration? = null) =
        ResponseWorkflowNode("n", 0, NodeType.values()[0], "w", "p", "s", WorkflowModuleWrapper(name, true), config)

    /** A configuration with every setting false/0/""/first constant, save those given by field name. */
    private fun config(vararg set: Pair<String, Any?>): WorkflowModuleConfiguration {
        val type = WorkflowModuleConfiguration::class.java
        val fields = type.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.map { it.name }
        val ctor = type.constructors.single { it.parameterCount == fields.size }
        val given = set.toMap()
        return ctor.newInstance(*ctor.parameterTypes.mapIndexed { i, t ->
            if (fields[i] in given) given[fields[i]] else when {
                t == Boolean::class.javaPrimitiveType -> false
                t == Int::class.javaPrimitiveType -> 0
                t == String::class.java -> ""
                t == List::class.java -> emptyList<Any>()
                t.isEnum -> t.enumConstants[0]
                else -> null
            }
        }.toTypedArray()) as WorkflowModuleConfiguration
    }

    @Test
    fun modulesAreMatchedByExactNameAndUnknownNamesGiveNull() {
        assertTrue(WorkflowMapper.createModule(node("NAME_CAPTURE")) is Name)
        assertNull(WorkflowMapper.createModule(node("name_capture")))
        assertNull(WorkflowMapper.createModule(node("NOT_A_MODULE")))
        assertTrue(WorkflowMapper.createModule(node("GOVT_VALIDATION_PROVISIONING")) is GovernmentValidation)
        assertEquals(DocumentType.ADDRESS_STATEMENT, (WorkflowMapper.createModule(node("ADDRESS")) as DocumentScan).documentType)
        assertEquals(DocumentType.OTHER_DOCUMENT_1, (WorkflowMapper.createModule(node("DOCUMENT_CAPTURE")) as DocumentScan).documentType)
    }

    @Test
    fun idCaptureNarrowsToTheOneAllowedDocumentAndRanksASecondIdAsSecond() {
        fun idScan(idCard: Boolean, passport: Boolean, rank: IdRank? = null) = WorkflowMapper.createModule(
            node("ID_CAPTURE", config("enabledId" to idCard, "enablePassport" to passport, "idRank" to rank))) as IdScan
        assertEquals(IdScan.IdType.ID, idScan(true, false).idType)
        assertEquals(IdScan.IdType.PASSPORT, idScan(false, true).idType)
        assertNull(idScan(true, true).idType)
        assertNull(idScan(false, false).idType)
        assertEquals(IdCategory.FIRST, idScan(true, true, IdRank.FIRST).idCategory)
        assertEquals(IdCategory.SECOND, idScan(true, true, IdRank.SECOND).idCategory)
        assertEquals(IdCategory.FIRST, (WorkflowMapper.createModule(node("ID_CAPTURE")) as IdScan).idCategory)
    }

    @Test
    fun configurationsAreEqualOnlyWithTheSameSettings() {
        assertFalse(config().equals(null))
        assertNotEquals(config("idRank" to IdRank.FIRST), config("idRank" to IdRank.SECOND))
        assertNotEquals(config().hashCode(), config("enabledId" to true).hashCode())
    }

    @Test
    fun videoSelfieAsksRandomQuestionsOnlyForAPositiveCount() {
        fun video(count: Int) = WorkflowMapper.createModule(
            node("VIDEO_ONBOARDING", config("videoSelfieQuestionsCount" to count))) as VideoSelfie
        assertTrue(video(5).randomQuestionsEnabled)
        assertEquals(5, video(5).randomQuestionsCount)
        assertFalse(video(0).randomQuestionsEnabled)
        assertFalse(video(-2).randomQuestionsEnabled)
    }
}
